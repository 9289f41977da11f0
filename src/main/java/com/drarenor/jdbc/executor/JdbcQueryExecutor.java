/*
 * Runs SQL over plain JDBC against only the first configured data source. Each method builds a
 * fresh database strategy from that config through createStrategy, so no strategy or connection is
 * kept between calls. Queries and updates open a connection from the strategy, run one prepared
 * statement and close what they opened, and the inherited buildQueryResult converts query rows.
 * Failures are logged and rethrown inside a localized message, except in testConnection, which
 * reports them as false.
 */
package com.drarenor.jdbc.executor;

import com.drarenor.commons.factory.jdbc.DatabaseStrategyFactory;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jdbc查询执行器
 * 继承BaseQueryExecutor以复用结果处理逻辑
 **/
public class JdbcQueryExecutor extends BaseQueryExecutor{
    private static final Logger log = LoggerFactory.getLogger(JdbcQueryExecutor.class);

    public JdbcQueryExecutor(List<DatabaseConfig> dataSourceConfigs) {
        super(dataSourceConfigs);
    }

    /**
     * Any further configs are ignored; an empty list raises IllegalArgumentException, which each
     * public method wraps, logs or passes on.
     */
    private BaseDatabaseStrategy createStrategy()   {
        // 取第一个数据源配置
        DatabaseConfig config = dataSourceConfigs.isEmpty() ? null : dataSourceConfigs.get(0);
        if (config == null) {
            throw new IllegalArgumentException(I18nUtils.getMessage("EXECUTION_JDBC_ERROR_NOT_FIND_DATA_SOURCE_CONFIG"));
        }
        // 创建策略
        return DatabaseStrategyFactory.createStrategy(config);
    }

    @Override
    public List<Map<String, Object>> executeQuery(String sql) throws Exception {
        logger.debug("执行JDBC查询 sql: {}", sql);
        long startTime = System.currentTimeMillis();
        BaseDatabaseStrategy strategy = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            strategy = createStrategy();
            // Only the database name is logged to identify the data source.
            String dsName = strategy.getConfig().getDatabase();
            conn = strategy.buildJdbcConnection();
            stmt = conn.prepareStatement(sql);
            rs = stmt.executeQuery();
            List<Map<String, Object>> result = buildQueryResult(rs);
            logger.debug("JDBC查询执行成功, 数据源: {}, 耗时: {} ms, " +
                            "返回 {} 条记录", dsName, System.currentTimeMillis() - startTime, result.size());
            return result;
        } catch (Exception e) {
            logger.error("执行JDBC查询时发生错误 : {}", e.getMessage(), e);
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_QUERY_ERROR", "JDBC", e.getMessage()), e);
        }finally {
            // Resources are closed in reverse order of opening: result set, then statement, then
            // connection.
            closeResourceQuietly(rs);
            closeResourceQuietly(stmt);
            closeResourceQuietly(conn);
        }
    }

    @Override
    public int executeUpdate(String sql) throws Exception {
        logger.debug("执行JDBC更新操作 sql: {}", sql);
        BaseDatabaseStrategy strategy = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            strategy = createStrategy();
            String dsName = strategy.getConfig().getDatabase();
            conn = strategy.buildJdbcConnection();
            stmt = conn.prepareStatement(sql);
            int result = stmt.executeUpdate();
            logger.debug("JDBC更新操作执行成功, 数据源: {}, 影响 {} 行", dsName, result);
            return result;
        } catch (Exception e) {
            logger.error("执行JDBC更新操作时发生错误: {}", e.getMessage(), e);
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_UPDATE_ERROR",  "JDBC", e.getMessage()), e);
        }finally {
            closeResourceQuietly(stmt);
            closeResourceQuietly(conn);
        }
    }

    @Override
    public boolean testConnection() {
        try {
            BaseDatabaseStrategy strategy = createStrategy();
            // Any exception, including a missing config, is logged and turned into false by the
            // catch below.
            boolean result = strategy.testJdbcConnection();
            String dataSourceName = strategy.getConfig().getDatabase();
            logger.debug("JDBC数据库连接测试结果, 数据源: {}: {}", dataSourceName, result ? "成功" : "失败");
            return result;
        } catch (Exception e) {
            logger.error("测试JDBC数据库连接时发生错误: {}", e.getMessage(), e);
            return false;
        }
    }

    @Override
    public void close() {
        logger.debug("关闭JDBC查询执行器资源");
        try {
            // Because no strategy is kept between calls, this builds one from the first config and
            // closes that new instance.
            BaseDatabaseStrategy strategy = createStrategy();
            strategy.close();
        } catch (Exception e) {
            logger.warn("关闭数据源时发生错误: {}", e.getMessage(), e);
        }
    }

    @Override
    public Connection getConnection() throws Exception {
        // A new connection is returned on each call, and the caller owns it and must close it.
        BaseDatabaseStrategy strategy = createStrategy();
        return strategy.buildJdbcConnection();
    }

}
