/*
 * Picks a query executor by QueryType and wraps each operation in a create, use and close cycle,
 * so no executor outlives a single call. Every operation builds a fresh JdbcQueryExecutor or
 * CalciteQueryExecutor over the given config map and delegates one call to it. It then closes the
 * executor in a finally block, whether the call returns or throws. Exceptions reach the caller,
 * except in testConnection, which turns them into false. No state is shared, so calls need no
 * particular order.
 */
package com.drarenor.jdbc.factory;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.BaseQueryExecutor;
import com.drarenor.jdbc.executor.CalciteQueryExecutor;
import com.drarenor.jdbc.executor.JdbcQueryExecutor;
import com.drarenor.jdbc.model.QueryResult;
import com.drarenor.entity.enums.jdbc.QueryType;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询执行器工厂
 * 创建和管理不同类型的查询执行器
 */
public class QueryExecutorFactory {

    private static final Logger log = LoggerFactory.getLogger(QueryExecutorFactory.class);

    /**
     * 创建查询执行器
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @return 查询执行器
     */
    public static BaseQueryExecutor createExecutor(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs) {
        log.debug("创建查询执行器: {}", queryType);

        // A null queryType makes this switch throw NullPointerException after the debug line logs
        // it. Any other value without a case throws IllegalArgumentException.
        switch (queryType) {
            case JDBC_RAW:
                return new JdbcQueryExecutor(dataSourceConfigs);
            case CALCITE_FEDERATED:
                return new CalciteQueryExecutor(dataSourceConfigs);
            default:
                throw new IllegalArgumentException("不支持的查询类型: " + queryType);
        }
    }

    /**
     * 执行查询
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @param sql               SQL语句
     * @return 查询结果
     * @throws Exception 查询异常
     */
    public static QueryResult executeQuery(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception {
        log.debug("执行{}查询: {}", queryType, sql);

        // Declared outside the try so the finally block can see it. It stays null if
        // createExecutor throws, and the null check keeps close from raising a second exception
        // that would hide the first.
        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            // The finally block closes the executor after executeQuery returns but before the
            // caller receives the result, so the result is read while the executor is still open.
            return executor.executeQuery(sql);
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }

    /**
     * 执行带参数的查询
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @param sql               SQL语句
     * @param params            查询参数
     * @return 查询结果
     * @throws Exception 查询异常
     */
    public static QueryResult executeQuery(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql, Map<String, Object> params) throws Exception {
        log.debug("执行{}查询: {}", queryType, sql);

        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            // Same cycle as the plain overload; the params map is simply forwarded along with the
            // SQL.
            return executor.executeQuery(sql, params);
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }

    /**
     * 执行更新操作
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @param sql               SQL语句
     * @return 影响的行数
     * @throws Exception 执行异常
     */
    public static int executeUpdate(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception {
        log.debug("执行{}更新操作: {}", queryType, sql);

        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            // Returns the affected row count from one executor that is closed immediately
            // afterward.
            return executor.executeUpdate(sql);
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }

    /**
     * 执行带参数的更新操作
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @param sql               SQL语句
     * @param params            参数
     * @return 影响的行数
     * @throws Exception 执行异常
     */
    public static int executeUpdate(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql, Map<String, Object> params) throws Exception {
        log.debug("执行{}更新操作: {}", queryType, sql);

        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            return executor.executeUpdate(sql, params);
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }

    /**
     * 执行批处理操作
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @param sqlList           SQL语句列表
     * @return 每条SQL影响的行数
     * @throws Exception 执行异常
     */
    public static int[] executeBatch(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, List<String> sqlList) throws Exception {
        // sqlList.size() runs before any executor exists, so a null list throws
        // NullPointerException without creating or closing an executor.
        log.debug("执行{}批处理操作, 共 {} 条SQL", queryType, sqlList.size());

        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            // All statements go to one executor, and the array holds one count per SQL statement,
            // per the documented contract.
            return executor.executeBatch(sqlList);
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }

    /**
     * 测试连接
     *
     * @param queryType         查询类型
     * @param dataSourceConfigs 数据源配置
     * @return 是否连接成功
     */
    public static boolean testConnection(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs) {
        log.debug("测试{}数据库连接", queryType);

        BaseQueryExecutor executor = null;
        try {
            executor = createExecutor(queryType, dataSourceConfigs);
            return executor.testConnection();
        } catch (Exception e) {
            log.error("测试{}数据库连接时发生错误: {}", queryType, e.getMessage(), e);
            return false;
        } finally {
            if (executor != null) {
                executor.close();
            }
        }
    }
}
