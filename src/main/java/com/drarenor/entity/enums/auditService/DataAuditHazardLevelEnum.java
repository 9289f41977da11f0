/*
 * Defines three hazard levels, each with a numeric code and a display label, plus two linear
 * lookups over values(): from constant name to code, and from label to constant.
 */
package com.drarenor.entity.enums.auditService;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

/**
 * Data audit hazard level
 */
@EnumDict(name = "dataAuditHazardLevel")
public enum DataAuditHazardLevelEnum {
    LOW(0, "低"),
    MEDIUM(1, "中"),
    HIGH(2, "高");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Matching is exact and case-sensitive, so "HIGH" gives 2 while "high" or an unknown name
     * gives null; a null name returns before the loop.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataAuditHazardLevelEnum constant : values()) {
            if (ObjectUtils.nullSafeEquals(constant.name(), name)) {
                return constant.getCode();
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown or null desc, because every label here is non-null.
     */
    public static DataAuditHazardLevelEnum of(String desc) {
        for (DataAuditHazardLevelEnum constant : values()) {
            if (ObjectUtils.nullSafeEquals(constant.getDesc(), desc)) {
                return constant;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DataAuditHazardLevelEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
