package com.drarenor.jdbc.service;

import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;

import java.util.List;
import java.util.Map;

/**
 * 多数据库查询执行服务接口
 */
public interface MultiDbQueryService {

    /**
     * 执行查询并返回结果
     * @param queryType 查询类型
     * @param dataSourceConfigs 数据源配置映射
     * @param sql 要执行的SQL语句
     * @return 查询结果列表
     * @throws Exception 执行异常
     */
    List<Map<String, Object>> executeQuery(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception;

    /**
     * 执行更新操作
     * @param queryType 查询类型
     * @param dataSourceConfigs 数据源配置映射
     * @param sql 要执行的SQL语句
     * @return 影响的行数
     * @throws Exception 执行异常
     */
    int executeUpdate(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception;

    /**
     * 测试数据库连接
     * @param queryType 查询类型
     * @param dataSourceConfigs 数据源配置映射
     * @return 是否连接成功
     */
    boolean testConnection(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs);

    /**
     * 测试特定数据源的连接
     * @param queryType 查询类型
     * @param dataSourceConfigs 数据源配置映射
     * @param dataSourceName 数据源名称
     * @return 是否连接成功
     */
    boolean testConnection(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String dataSourceName);
}
