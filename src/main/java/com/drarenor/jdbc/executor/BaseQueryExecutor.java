/*
 * Abstract base for SQL executors. Subclasses supply query, update, connection test, connection
 * access and close. This class keeps the data-source config list and offers two shared helpers:
 * one turns a ResultSet into ordered row maps, and the other closes resources without throwing.
 */
package com.drarenor.jdbc.executor;

import com.drarenor.jdbc.config.DatabaseConfig;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询执行器基类
 * 持有数据源配置，提供结果处理和资源关闭的公共方法
 */
public abstract class BaseQueryExecutor {

    /**
     * getClass() names the logger after the concrete subclass, not after this base class.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /** 数据源配置列表 */
    protected List<DatabaseConfig> dataSourceConfigs;

    /**
     * Keeps the given list reference as is, without copying it.
     */
    public BaseQueryExecutor(List<DatabaseConfig> dataSourceConfigs) {
        this.dataSourceConfigs = dataSourceConfigs;
    }

    /**
     * 执行查询
     * @param sql SQL语句
     * @return 每行一个 列标签 -> 值 的Map
     */
    public abstract List<Map<String, Object>> executeQuery(String sql) throws Exception;

    /**
     * 执行更新
     * @param sql SQL语句
     * @return 影响的行数
     */
    public abstract int executeUpdate(String sql) throws Exception;

    /**
     * 测试连接
     * @return 连接是否成功
     */
    public abstract boolean testConnection();

    /**
     * 关闭资源
     */
    public abstract void close();

    /**
     * 获取连接
     */
    public abstract Connection getConnection() throws Exception;

    /**
     * 构建查询结果，列标签作为key，保持查询列顺序
     * @param rs ResultSet对象，由调用方关闭
     */
    protected List<Map<String, Object>> buildQueryResult(ResultSet rs) throws SQLException {
        List<Map<String, Object>> result = new ArrayList<>();
        // The column count is read once before iterating. JDBC columns are 1-based, which is why
        // the loop runs from 1 to columnCount inclusive.
        int columnCount = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            // LinkedHashMap keeps the SELECT column order. A repeated label, such as two columns
            // both labelled id, keeps its first position but holds the later column's value.
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= columnCount; i++) {
                row.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
            }
            result.add(row);
        }
        // An empty ResultSet yields an empty list, never null.
        return result;
    }

    /**
     * 静默关闭资源
     */
    protected void closeResourceQuietly(AutoCloseable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (Exception e) {
                // A close failure is logged at warn with its stack trace and then swallowed, so a
                // cleanup error cannot replace the caller's result or exception.
                logger.warn("关闭资源时发生错误: {}", e.getMessage(), e);
            }
        }
    }
}
