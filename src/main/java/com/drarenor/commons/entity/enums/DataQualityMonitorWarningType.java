/*
 * Maps a data-quality monitor's warning setting to the DataQualityWarningType codes it covers:
 * NONE covers none, EXCEPTION and NORMAL cover one each, and ALL covers both. of(int) resolves a
 * setting code to that array of covered codes.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.entity.enums.dataQuality.DataQualityWarningType;

public enum DataQualityMonitorWarningType {

    /**
     * Each states array is built once, when the enum initializes, by reading the codes from
     * DataQualityWarningType.
     */
    NONE(0, "none", new int[]{}),
    EXCEPTION(1, "exception", new int[]{DataQualityWarningType.EXCEPTION.getCode()}),
    NORMAL(2, "normal", new int[]{DataQualityWarningType.NORMAL.getCode()}),
    ALL(3, "all", new int[]{DataQualityWarningType.EXCEPTION.getCode(), DataQualityWarningType.NORMAL.getCode()});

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
     * Returns the constant's own array rather than a copy, so writing into the result changes it
     * for all later callers. An unknown code falls back to NONE's empty array; for example, of(7)
     * has length 0.
     */
    public static int[] of(int code) {
        for (DataQualityMonitorWarningType warningType : values()) {
            if (warningType.getCode() == code) {
                return warningType.states;
            }
        }
        return NONE.states;
    }
}
