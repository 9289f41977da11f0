/*
 * Tags data by lifecycle temperature, from UNKNOWN at 0 through HOT, WARM and COLD to FROZEN at 4,
 * each with a display description.
 */
package com.drarenor.commons.entity.enums;

public enum DataLifeCycleTagEnum {
    UNKNOWN(0, "未知"),
    HOT(1, "热数据"),
    WARM(2, "温数据"),
    COLD(3, "冷数据"),
    FROZEN(4, "僵尸数据"),
    ;

    private final int code;
    private final String desc;

    DataLifeCycleTagEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants by code. Any value outside 0–4, such as 5 or -1, returns null rather
     * than UNKNOWN, so callers must check the result.
     */
    public static DataLifeCycleTagEnum of(int code) {
        for (DataLifeCycleTagEnum tagEnum : values()) {
            if (tagEnum.getCode() == code) {
                return tagEnum;
            }
        }
        return null;
    }
}
