/*
 * Three hazard levels whose int codes rise with severity, from LOW at 0 to HIGH at 2, marked by
 * EnumDict under the name dataAuditHazardLevel with the code tagged 0 and the Chinese label tagged
 * 1. Two static lookups resolve a constant name to its code or a label to its constant.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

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

    public static Integer code(String name) {
        // A null name returns null at once; otherwise matching is exact on the constant name, so
        // "low" in lower case also yields null.
        if (name == null) {
            return null;
        }
        for (DataAuditHazardLevelEnum ty : DataAuditHazardLevelEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * The label must match exactly, so of("高") gives HIGH while null or an unknown label yields
     * null.
     */
    public static DataAuditHazardLevelEnum of(String desc) {
        for (DataAuditHazardLevelEnum ty : DataAuditHazardLevelEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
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
