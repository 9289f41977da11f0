/*
 * Maps a monitor's warning setting to the warning-state codes it covers: NONE covers none,
 * EXCEPTION and NORMAL cover one each, and ALL covers both, with each state code read from
 * DataQualityWarningType. MyBatis-Plus stores the code field through @EnumValue.
 */
package com.drarenor.entity.enums.dataQuality;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

/**
 * 数据质量监控告警类型枚举
 */
public enum DataQualityMonitorWarningType {
    NONE(0, "none", new int[] {}),
    EXCEPTION(1, "exception", new int[] {DataQualityWarningType.EXCEPTION.getCode()}),
    NORMAL(2, "normal", new int[] {DataQualityWarningType.NORMAL.getCode()}),
    ALL(3, "all", new int[] {DataQualityWarningType.EXCEPTION.getCode(), DataQualityWarningType.NORMAL.getCode()});

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String descp;
    private final int[] states;

    DataQualityMonitorWarningType(int code, String descp, int[] states) {
        this.code = code;
        this.descp = descp;
        this.states = states;
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }

    public int[] getStates() {
        return states;
    }

    /**
     * Scans for the constant with this code and returns its states. An unknown code falls back to
     * NONE's empty array: of(3) gives both state codes, while of(7) gives an empty array. The
     * array returned is the constant's own, not a copy.
     */
    public static int[] of(int code) {
        for (DataQualityMonitorWarningType warningType : DataQualityMonitorWarningType.values()) {
            if (warningType.getCode() == code) {
                return warningType.states;
            }
        }
        return NONE.states;
    }
}
