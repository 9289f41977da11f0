package com.drarenor.jdbc.service;

import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;

import java.util.List;
import java.util.Map;

/**
 * 数据库操作服务接口
 * 提供统一的数据库查询、更新和连接测试功能
 */
public interface DbOperationService {

    /**
     * 执行查询操作
     * @param queryType 数据库类型
     * @param dataSourceConfigs 数据源配置列表
     * @param sql SQL语句
     * @return 查询结果列表
     * @throws Exception 查询执行异常
     */
    List<Map<String, Object>> executeQuery(QueryType queryType, List<DatabaseConfig> dataSourceConfigs, String sql) throws Exception;

    /**
     * 执行更新操作
     * @param queryType 数据库类型
     * @param dataSourceConfigs 数据源配置列表
     * @param sql SQL语句
     * @return 影响的行数
     * @throws Exception 更新执行异常
     */
    int executeUpdate(QueryType queryType, List<DatabaseConfig> dataSourceConfigs, String sql) throws Exception;

    /**
     * 测试数据库连接
     * @param queryType 数据库类型
     * @param dataSourceConfigs 数据源配置列表
     * @return 连接是否成功
     */
    boolean testConnection(QueryType queryType, List<DatabaseConfig> dataSourceConfigs);

}
