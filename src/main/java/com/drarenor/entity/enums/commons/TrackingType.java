package com.drarenor.entity.enums.commons;

/**
 * 操作日志的埋点类型
 */
public enum TrackingType {
}
