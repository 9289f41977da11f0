/*
 * Supplies the shared connection and query plumbing for one database configuration, leaving the
 * database type, driver class, SQL dialect and JDBC URL to subclasses. There are two paths: plain
 * JDBC loads the driver and connects through DriverManager, while the Calcite path wraps the
 * Calcite URL in a hutool SimpleDataSource; a null driver class marks a configuration as
 * Calcite-only and makes both builders throw. Each query, update and test opens its own connection
 * and closes it in a finally block, and queries copy all rows into ordered maps first. The
 * config's properties feed both the connection's client info and the URL query string.
 */
package com.drarenor.jdbc.strategy;

import cn.hutool.db.ds.simple.SimpleDataSource;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.jdbc.config.DatabaseConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import lombok.extern.slf4j.Slf4j;
import org.apache.calcite.sql.SqlDialect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据库策略基类
 * 封装JDBC和Calcite的共同连接逻辑，提供统一的数据库操作接口
 */
@Slf4j
public abstract class BaseDatabaseStrategy {

    protected static final Logger logger = LoggerFactory.getLogger(BaseDatabaseStrategy.class);

    /** 数据库配置对象 */
    protected DatabaseConfig config;

    /**
     * 构造函数
     * @param config 数据库配置对象
     */
    public BaseDatabaseStrategy(DatabaseConfig config) {
        this.config = config;
    }

    // ==================== 抽象方法 ====================

    /**
     * 获取数据库类型
     * @return 数据库类型名称
     */
    public abstract String getDatabaseType();

    /**
     * 获取JDBC驱动类名
     * @return 驱动类名
     */
    public abstract String getDriverClass();

    /**
     * 获取SQL方言
     * @return SQL方言
     */
    public abstract SqlDialect getSqlDialect();

    /**
     * 构建JDBC连接URL
     * @return JDBC连接URL
     */
    public abstract String buildJdbcUrl();

    // ==================== 可重写的方法 ====================

    /**
     * 构建Calcite连接URL
     * 默认使用JDBC URL，子类可以重写
     * @return Calcite连接URL
     */
    public String buildCalciteUrl() {
        return buildJdbcUrl();
    }

    /**
     * 检查数据库是否仅支持Calcite
     * @return true表示仅支持Calcite，false表示同时支持JDBC和Calcite
     */
    public boolean isCalciteOnly() {
        // A subclass opts out of plain JDBC by returning null from getDriverClass; both connection
        // builders check this before Class.forName, which would otherwise fail on the null name.
        return getDriverClass() == null;
    }

    // ==================== 通用连接方法 ====================

    /**
     * 构建JDBC连接
     * @return JDBC连接对象
     * @throws Exception 连接异常
     */
    public Connection buildJdbcConnection() throws Exception {
        if (isCalciteOnly()) {
            throw new UnsupportedOperationException(
                getDatabaseType() + " 不支持JDBC连接，仅支持Calcite联邦查询");
        }

        try {
            // Loading the driver class by name lets it register with DriverManager before
            // getConnection runs; a missing class becomes a localized CANNOT_FIND_DB_DRIVER
            // message and an SQLException from connecting becomes BUILD_JDBC_CONNECTION_ERROR,
            // both keeping the cause.
            Class.forName(getDriverClass());
            Connection conn = DriverManager.getConnection(
                buildJdbcUrl(), config.getUsername(), config.getPassword());
            applyConnectionProperties(conn);
            logger.debug("成功创建JDBC连接: {} ({})", getDatabaseType(), config.getHost());
            return conn;
        } catch (ClassNotFoundException e) {
            logger.error("找不到数据库驱动: {}", getDriverClass(), e);
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "CANNOT_FIND_DB_DRIVER", getDriverClass()), e);
        } catch (SQLException e) {
            logger.error("构建JDBC连接失败: {}", e.getMessage(), e);
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "BUILD_JDBC_CONNECTION_ERROR", e.getMessage()), e);
        }
    }

    /**
     * 构建Calcite DataSource
     * @return DataSource对象
     * @throws Exception 构建异常
     */
    public DataSource buildCalciteDataSource() throws Exception {
        if (isCalciteOnly()) {
            throw new UnsupportedOperationException(
                getDatabaseType() + " 不使用传统DataSource，需要专用的Schema注册方式");
        }

        try {
            Class.forName(getDriverClass());
            // SimpleDataSource gets the Calcite URL rather than the JDBC one, with the same
            // username and password; only a missing driver class is caught here.
            return new SimpleDataSource(buildCalciteUrl(), config.getUsername(), config.getPassword());
        } catch (ClassNotFoundException e) {
            logger.error("找不到数据库驱动: {}", getDriverClass(), e);
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "CANNOT_FIND_DB_DRIVER", getDriverClass()), e);
        }
    }

    /**
     * 设置连接属性
     * @param connection JDBC连接
     */
    protected void applyConnectionProperties(Connection connection) {
        if (config.getProperties() != null) {
            for (Map.Entry<String, String> entry : config.getProperties().entrySet()) {
                try {
                    // A property the driver rejects is logged at debug level and skipped, so one
                    // bad entry neither stops the loop nor fails the connection.
                    connection.setClientInfo(entry.getKey(), entry.getValue());
                } catch (SQLException e) {
                    logger.debug("设置连接属性失败: {} = {}", entry.getKey(), entry.getValue());
                }
            }
        }
    }

    // ==================== 基础查询方法 ====================

    /**
     * 执行JDBC查询
     * @param sql SQL语句
     * @param params 参数
     * @return 查询结果列表
     * @throws Exception 查询异常
     */
    public List<Map<String, Object>> executeJdbcQuery(String sql, Map<String, Object> params) throws Exception {
        logger.debug("执行JDBC查询: {}", sql);


        Connection conn = null;
        // The timer starts before connecting, so the logged time covers connecting, preparing and
        // executing but not copying rows.
        long startTime = System.currentTimeMillis();
        PreparedStatement stmt = null;
            ResultSet rs = null;
            try {
                conn = buildJdbcConnection();
                stmt = conn.prepareStatement(sql);
                setStatementParameters(stmt, params);
                 rs = stmt.executeQuery();
                logger.debug("JDBC查询执行成功，耗时: {} ms", System.currentTimeMillis() - startTime);
                // Rows are fully copied into memory before the finally block closes the result
                // set, so the returned list stays usable after the connection is gone.
                return extractResultSetData(rs);
            } finally {
                // Resources close in reverse order of opening; each close is null-safe, so a
                // failure while connecting or preparing still releases whatever was opened.
                closeResourceQuietly(rs);
                closeResourceQuietly(stmt);
                closeResourceQuietly(conn);
            }

    }

    /**
     * 执行Calcite查询
     * @param sql SQL语句
     * @param params 参数
     * @return 查询结果列表
     * @throws Exception 查询异常
     */
    public List<Map<String, Object>> executeCalciteQuery(String sql, Map<String, Object> params) throws Exception {
        logger.debug("执行Calcite查询: {}", sql);

        // Called outside the try, so a Calcite-only config or a missing driver throws before any
        // resource exists and nothing needs closing.
        DataSource dataSource = buildCalciteDataSource();

        long startTime = System.currentTimeMillis();
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try  {
            conn = dataSource.getConnection();
            stmt = conn.prepareStatement(sql);
            setStatementParameters(stmt, params);

            rs = stmt.executeQuery();
            logger.debug("Calcite查询执行成功，耗时: {} ms", System.currentTimeMillis() - startTime);
            return extractResultSetData(rs);
        } finally {
            closeResourceQuietly(rs);
            closeResourceQuietly(stmt);
            closeResourceQuietly(conn);
        }

    }

    /**
     * 执行JDBC更新操作
     * @param sql SQL语句
     * @param params 参数
     * @return 影响的行数
     * @throws Exception 更新异常
     */
    public int executeJdbcUpdate(String sql, Map<String, Object> params) throws Exception {
        logger.debug("执行JDBC更新操作: {}", sql);

        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = buildJdbcConnection();
            stmt = conn.prepareStatement(sql);
            setStatementParameters(stmt, params);
            int result = stmt.executeUpdate();
            logger.debug("JDBC更新操作执行成功，影响 {} 行", result);
            return result;
        } finally{
            closeResourceQuietly(stmt);
            closeResourceQuietly(conn);
        }

    }

    /**
     * 测试JDBC连接
     * @return 连接是否成功
     */
    public boolean testJdbcConnection() {
        logger.debug("测试JDBC数据库连接");
        Connection conn = null;
        try {
            conn = buildJdbcConnection();
            // isValid takes a timeout in seconds, so this waits at most five; a Calcite-only
            // config fails inside buildJdbcConnection with UnsupportedOperationException, which
            // the catch turns into false.
            return conn != null && !conn.isClosed() && conn.isValid(5);
        } catch (Exception e) {
            logger.error("测试JDBC数据库连接时发生错误{}: \n {}", e.getMessage(), e);
            return false;
        }finally {
            closeResourceQuietly(conn);
        }
    }

    /**
     * 测试Calcite连接
     * @return 连接是否成功
     */
    public boolean testCalciteConnection() {
        logger.debug("测试Calcite数据库连接");
        try {
            DataSource dataSource = buildCalciteDataSource();
            // try-with-resources closes the connection; the outer catch also covers exceptions
            // from buildCalciteDataSource, so every failure ends in false.
            try (Connection conn = dataSource.getConnection()) {
                return conn != null && !conn.isClosed() && conn.isValid(5);
            }
        } catch (Exception e) {
            logger.error("测试Calcite数据库连接时发生错误{}: \n {}", e.getMessage(), e);
            return false;
        }
    }

    // ==================== 资源管理 ====================

    /**
     * 关闭资源
     */
    public void close() {
        logger.debug("关闭数据库资源");
        // 子类可以重写此方法来关闭特定的资源
    }

    /**
     * 获取配置对象
     * @return 数据库配置对象
     */
    public DatabaseConfig getConfig() {
        return config;
    }

    // ==================== 工具方法 ====================

    /**
     * 设置PreparedStatement参数
     * @param stmt PreparedStatement对象
     * @param params 参数Map
     * @throws SQLException SQL异常
     */
    protected void setStatementParameters(PreparedStatement stmt, Map<String, Object> params)
            throws SQLException {
        if (params == null || params.isEmpty()) {
            return;
        }

        int index = 1;
        // Values are bound to placeholders 1, 2, ... in the map's iteration order and the keys are
        // ignored: a LinkedHashMap {a=10, b=20} binds 10 to the first ? and 20 to the second,
        // while a map with no defined order binds in an unpredictable order.
        for (Object value : params.values()) {
            stmt.setObject(index++, value);
        }
    }

    /**
     * 提取ResultSet的列名
     * @param rs ResultSet对象
     * @return 列名列表
     * @throws SQLException SQL异常
     */
    protected List<String> extractColumnNames(ResultSet rs) throws SQLException {
        List<String> columnNames = new ArrayList<>();
        // Labels rather than names are read, so a column aliased with AS is reported by its alias;
        // the list follows the 1-based column order of the metadata.
        int columnCount = rs.getMetaData().getColumnCount();
        for (int i = 1; i <= columnCount; i++) {
            columnNames.add(rs.getMetaData().getColumnLabel(i));
        }
        return columnNames;
    }

    /**
     * 提取ResultSet的数据
     * @param rs ResultSet对象
     * @return 数据列表
     * @throws SQLException SQL异常
     */
    protected List<Map<String, Object>> extractResultSetData(ResultSet rs) throws SQLException {
        List<Map<String, Object>> dataList = new ArrayList<>();

        // 注意：这里不能使用 try-with-resources，因为 rs 的关闭由调用方负责
        while (rs.next()) {
            // LinkedHashMap keeps the select-list order of columns in each row; if two columns
            // share a label, the later value replaces the earlier one, so the row holds fewer
            // entries than the column count, and SQL NULL is stored as a null value under its key.
            Map<String, Object> row = new LinkedHashMap<>();
            int columnCount = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= columnCount; i++) {
                String columnName = rs.getMetaData().getColumnLabel(i);
                Object value = rs.getObject(i);
                row.put(columnName, value);
            }
            dataList.add(row);
        }

        return dataList;
    }

    /**
     * 静默关闭资源
     * @param resource 要关闭的资源
     */
    protected void closeResourceQuietly(AutoCloseable resource) {
        // Null is accepted so callers can pass resources that were never opened, and close errors
        // are only logged so cleanup of the remaining resources continues.
        if (resource != null) {
            try {
                resource.close();
            } catch (Exception e) {
                logger.warn("关闭资源时发生错误: {}", e.getMessage(), e);
            }
        }
    }

    /**
     * 构建连接URL参数
     * @param additionalParams 额外的参数
     * @return 参数字符串
     */
    protected String buildUrlParams(String additionalParams) {
        StringBuilder params = new StringBuilder();

        // Properties come first, each as key=value plus &, then the additional string; properties
        // {ssl=false} with additional "tz=UTC" give "ssl=false&tz=UTC&", and the final & is
        // stripped to "ssl=false&tz=UTC". With no properties and no additional text the result is
        // "".
        if (config.getProperties() != null && !config.getProperties().isEmpty()) {
            for (Map.Entry<String, String> entry : config.getProperties().entrySet()) {
                params.append(entry.getKey())
                      .append("=")
                      .append(entry.getValue())
                      .append("&");
            }
        }

        if (additionalParams != null && !additionalParams.isEmpty()) {
            params.append(additionalParams);
            if (!additionalParams.endsWith("&")) {
                params.append("&");
            }
        }

        // 移除最后的&符号
        if (params.length() > 0 && params.charAt(params.length() - 1) == '&') {
            params.deleteCharAt(params.length() - 1);
        }

        return params.toString();
    }

    /**
     * 构建标准JDBC URL
     * @param protocol 协议
     * @param defaultParams 默认参数
     * @return JDBC URL
     */
    protected String buildStandardJdbcUrl(String protocol, String defaultParams) {
        StringBuilder url = new StringBuilder();
        url.append("jdbc:").append(protocol).append("://");
        url.append(config.getHost()).append(":").append(config.getPort());
        url.append("/").append(config.getDatabase());

        String params = buildUrlParams(defaultParams);
        if (!params.isEmpty()) {
            url.append("?").append(params);
        }

        return url.toString();
    }
}
