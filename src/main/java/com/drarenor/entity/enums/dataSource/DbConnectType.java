package com.drarenor.entity.enums.dataSource;

/**
 * 数据源连接方式 (Oracle: 服务名或 SID)
 */
public enum DbConnectType {
    ORACLE_SERVICE_NAME,
    ORACLE_SID
}
