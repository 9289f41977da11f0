/*
 * Runs SQL through one shared Apache Calcite connection that federates several JDBC data sources.
 * The constructor only stores the configs. The first call that needs the connection runs
 * initialize, which groups the configs by a type_host_database key, builds a database strategy for
 * each, and mounts its DataSource as a JdbcSchema under that key in Calcite's root schema. Queries
 * and updates then share that one connection and close only their own statements and result sets,
 * while the inherited buildQueryResult turns rows into maps. close releases the connection and
 * every strategy and clears the initialized flag, so a later call builds everything again.
 */
package com.drarenor.jdbc.executor;

import com.drarenor.commons.factory.jdbc.DatabaseStrategyFactory;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.jdbc.config.CalciteConfig;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.calcite.adapter.jdbc.JdbcSchema;
import org.apache.calcite.jdbc.CalciteConnection;
import org.apache.calcite.schema.SchemaPlus;
import org.apache.calcite.sql.SqlDialect;
import org.apache.calcite.sql.SqlDialectFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calcite查询执行器 基于Apache Calcite实现多数据源联邦查询 继承BaseQueryExecutor以复用结果处理逻辑
 **/
public class CalciteQueryExecutor extends BaseQueryExecutor {
    private static final Logger log = LoggerFactory.getLogger(CalciteQueryExecutor.class);

    /**
     * Opened by initialize and set to null by close; every query, update and connection test runs
     * on this single connection.
     */
    private CalciteConnection calciteConnection;
    /**
     * Keyed by the same data-source name used as the Calcite schema name, and kept so that close
     * can release each strategy.
     */
    private Map<String, BaseDatabaseStrategy> strategies = new HashMap<>();
    private CalciteConfig calciteConfig;
    /**
     * Set only after every data source has registered; close resets it, which makes the next
     * getCalciteConnection call run initialize again.
     */
    private boolean initialized = false;

    public CalciteQueryExecutor(List<DatabaseConfig> dataSourceConfigs) {
        super(dataSourceConfigs);
        this.calciteConfig = new CalciteConfig();
    }

    public String getDsName(DatabaseConfig dbConfig) {
        // 构建数据源名称：type_host_database
        return dbConfig.getType() + "_" + dbConfig.getHost().replace(".", "_") + "_" + dbConfig.getDatabase();
    }

    /**
     * 初始化Calcite环境
     */
    private synchronized void initialize() throws Exception {
        // Checked while holding the method's lock, so a thread that waited on another thread's
        // initialization returns here without opening a second connection.
        if (initialized) {
            return;
        }

        try {
            // 注册JDBC驱动
            Class.forName("org.apache.calcite.jdbc.Driver");

            // 创建连接属性
            Properties info = calciteConfig.buildConnectionProperties();
            // The properties from CalciteConfig go to the Calcite driver, and unwrap exposes the
            // Calcite-specific API that getRootSchema needs.
            java.sql.Connection connection = DriverManager.getConnection("jdbc:calcite:", info);
            calciteConnection = connection.unwrap(CalciteConnection.class);

            // 获取根Schema
            SchemaPlus rootSchema = calciteConnection.getRootSchema();

            // 注册所有数据源到Calcite
            List<DatabaseConfig> dataSourceConfigs = this.dataSourceConfigs;
            // 使用Map对相同数据库进行过滤
            Map<String, DatabaseConfig> dataSourceConfigMap = new HashMap<>();
            // HashMap.put overwrites, so configs that share a key keep only the last one, and two
            // configs for the same type, host and database register a single schema.
            for (DatabaseConfig dbConfig: dataSourceConfigs) {
                dataSourceConfigMap.put(getDsName(dbConfig), dbConfig);
            }
            for (Map.Entry<String, DatabaseConfig> entry : dataSourceConfigMap.entrySet()) {
                String dsName = entry.getKey();
                DatabaseConfig dbConfig = entry.getValue();
                try {
                    // 创建数据库策略
                    BaseDatabaseStrategy strategy = DatabaseStrategyFactory.createStrategy(dbConfig);
                    // Stored before registerJdbcSchema mounts the strategy's DataSource and
                    // SqlDialect under dsName, so close can still release it if registration
                    // fails; queries then refer to tables as dsName.table.
                    strategies.put(dsName, strategy);

                    // 注册到Calcite Schema
                    registerJdbcSchema(rootSchema, dsName, strategy);
                    logger.info("成功注册数据源到Calcite: {} ({})", dsName, dbConfig.getType());
                } catch (Exception e) {
                    logger.error("注册数据源 {} 到Calcite时发生错误: {}", dsName, e.getMessage(), e);
                    // The outer generic catch below catches this exception again, closes
                    // everything opened so far and wraps it a second time.
                    throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "REGISTER_DATA_SOURCE_ERROR", dsName), e);
                }
            }

            initialized = true;
            logger.info("Calcite环境初始化成功，共注册 {} 个数据源", dataSourceConfigs.size());

        } catch (ClassNotFoundException e) {
            // Class.forName is the first step, so nothing has been opened yet and no cleanup is
            // needed on this path.
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "CANNOT_FIND_CALCITE_DRIVER"), e);
        } catch (Exception e) {
            logger.error("初始化Calcite环境时发生错误: {}", e.getMessage(), e);
            // 释放本次已打开的Calcite连接和已创建的策略, 重试时重新创建
            close();
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "INIT_CALCITE_ENVIRONMENT", e.getMessage()), e);
        }
    }

    /**
     * 获取Calcite连接，如果未初始化则先初始化
     */
    private CalciteConnection getCalciteConnection() throws Exception {
        // Calls initialize when the flag is clear, or when the connection is missing or has been
        // closed.
        if (!initialized || calciteConnection == null || calciteConnection.isClosed()) {
            initialize();
        }
        return calciteConnection;
    }

    @Override
    public List<Map<String, Object>> executeQuery(String sql) throws Exception {
        logger.debug("执行Calcite查询: {}", sql);
        // A timeout of 0 makes executeCalciteQuery skip setQueryTimeout, so the statement keeps
        // its default.
        return executeCalciteQuery(sql, 0);
    }

    @Override
    public int executeUpdate(String sql) throws Exception {
        logger.debug("执行Calcite更新操作: {}", sql);
        PreparedStatement stmt = null;
        try {
            CalciteConnection conn = getCalciteConnection();
            stmt = conn.prepareStatement(sql);
            int result = stmt.executeUpdate();
            logger.debug("Calcite更新操作执行成功, 影响 {} 行", result);
            return result;
        } catch (Exception e) {
            logger.error("执行Calcite更新操作时发生错误: {}", e.getMessage(), e);
            throw  new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_CALCITE_FEDERATED_UPDATE_ERROR", e.getMessage()), e);
        } finally {
            // Only the statement is closed; the shared Calcite connection stays open for later
            // calls.
            closeResourceQuietly(stmt);
        }
    }

    @Override
    public boolean testConnection() {
        logger.debug("测试Calcite连接");
        try {
            CalciteConnection conn = getCalciteConnection();
            // getCalciteConnection may run the full initialization here; isValid waits at most 5
            // seconds, and any exception, including a failed initialization, gives false.
            boolean result = conn != null && !conn.isClosed() && conn.isValid(5); // 5秒超时
            logger.debug("Calcite连接测试结果: {}", result ? "成功" : "失败");
            return result;
        } catch (Exception e) {
            logger.error("测试Calcite连接时发生错误: {}", e.getMessage(), e);
            return false;
        }
    }

    @Override
    public void close() {
        logger.debug("关闭Calcite查询执行器资源");

        // 关闭Calcite连接
        if (calciteConnection != null) {
            try {
                // Close errors are only logged, and the reference is cleared either way so the
                // next access opens a new connection.
                if (!calciteConnection.isClosed()) {
                    calciteConnection.close();
                }
            } catch (SQLException e) {
                logger.warn("关闭Calcite连接时发生错误: {}", e.getMessage(), e);
            }
            calciteConnection = null;
        }

        // 关闭所有数据库策略
        for (Map.Entry<String, BaseDatabaseStrategy> entry : strategies.entrySet()) {
            // Each strategy is closed inside its own try, so a failure in one still lets the rest
            // be closed.
            try {
                entry.getValue().close();
            } catch (Exception e) {
                logger.warn("关闭数据源 {} 时发生错误: {}", entry.getKey(), e.getMessage(), e);
            }
        }
        strategies.clear();

        initialized = false;
    }

    /**
     * Callers get null; SQL goes through executeQuery and executeUpdate on the shared Calcite
     * connection instead.
     */
    @Override
    public Connection getConnection() throws Exception {
        // Calcite执行器不提供传统的JDBC连接
        return null;
    }

    /**
     * 执行Calcite查询的核心方法
     */
    private List<Map<String, Object>> executeCalciteQuery(String sql, int timeout) throws Exception {
        long startTime = System.currentTimeMillis();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            CalciteConnection conn = getCalciteConnection();
            stmt = conn.prepareStatement(sql);

            if (timeout > 0) {
                stmt.setQueryTimeout(timeout);
            }

            rs = stmt.executeQuery();

            // 使用父类的buildQueryResult方法处理结果
            List<Map<String, Object>> result = buildQueryResult(rs);

            logger.debug("Calcite查询执行成功, 耗时: {} ms, 返回 {} 条记录", System.currentTimeMillis() - startTime, result.size());

            return result;

        } catch (Exception e) {
            logger.error("执行Calcite查询时发生错误: {}", e.getMessage(), e);
            // The original error message is placed into the localized message, and the cause is
            // kept for the stack trace.
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_CALCITE_FEDERATED_QUERY_ERROR", e.getMessage()), e);
        } finally {
            // 只关闭statement和resultset，不关闭共用的Calcite连接
            closeResourceQuietly(rs);
            closeResourceQuietly(stmt);
        }
    }

    /**
     * 注册JDBC Schema到Calcite根Schema
     */
    private void registerJdbcSchema(SchemaPlus rootSchema, String dsName, BaseDatabaseStrategy strategy)
            throws Exception {

        // 获取数据库数据源
        DataSource dataSource = strategy.buildCalciteDataSource();

        // 获取策略自己的SqlDialect
        SqlDialect sqlDialect = strategy.getSqlDialect();

        // 创建SqlDialectFactory，直接使用策略提供的SqlDialect
        SqlDialectFactory dialectFactory = databaseMetaData -> sqlDialect;

        // 使用Calcite的JdbcSchema.create()API创建Schema
        JdbcSchema jdbcSchema = JdbcSchema.create(
                rootSchema,
                dsName,
                dataSource,
                dialectFactory,
                null,       // 不指定catalog
                null       // 不指定schema
        );

        // 添加到根Schema
        rootSchema.add(dsName, jdbcSchema);
    }

}
