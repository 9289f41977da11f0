package com.drarenor.entity.enums.dataQuality;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 数据质量告警类型; the codes follow DataQualityMonitorWarningType's EXCEPTION 1 / NORMAL 2, since
 * nothing else in the tree gives them
 */
@Getter
@AllArgsConstructor
public enum DataQualityWarningType {

    EXCEPTION(1),

    NORMAL(2),
    ;

    private final int code;
}
