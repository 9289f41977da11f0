/*
 * Resolves an integer code to a day, month or year query granularity, each with a Chinese label.
 */
package com.drarenor.entity.enums.dataQuality;

public enum DataQueryConditionEnum {
    DAY(1,"日"),
    MONTH(2,"月"),
    YEAR(3,"年");
    private final int code;
    private final String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DataQueryConditionEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants linearly by code. An unknown code such as 4 yields null, so callers must
     * check the result before use.
     */
    public static DataQueryConditionEnum of(int code) {
        for (DataQueryConditionEnum conditionEnum : DataQueryConditionEnum.values()) {
            if (conditionEnum.getCode() == code) {
                return conditionEnum;
            }
        }
        return null;
    }
}
