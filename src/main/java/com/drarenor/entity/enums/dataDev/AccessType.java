/*
 * Two access kinds, select and join, with codes 1 and 2 and lowercase desc strings. The code field
 * carries MyBatis-Plus @EnumValue, so the integer is what is stored in the database column. Every
 * static lookup returns null for unknown input.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;

import org.springframework.util.ObjectUtils;

public enum AccessType {
    /**
     * select / join
     */
    SELECT(1, "select"),
    JOIN(2, "join");

    @EnumValue
    private final int code;
    private final String desc;

    AccessType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public static Integer code(String name) {
        if (name == null) return null;
        for (final AccessType ty : AccessType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static AccessType of(String desc) {
        for (final AccessType ty : AccessType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the input code when it belongs to a constant, not the constant itself, so 2 gives 2
     * and 3 gives null.
     */
    public static Integer of(int type) {
        for (final AccessType ty : AccessType.values()) {
            if (ty.getCode() == type) {
                return ty.getCode();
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
}
