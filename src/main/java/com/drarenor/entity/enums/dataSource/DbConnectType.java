package com.drarenor.entity.enums.dataSource;

/**
 * 数据源连接方式
 */
public enum DbConnectType {
}
