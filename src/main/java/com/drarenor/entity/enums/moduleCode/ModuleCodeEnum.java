/*
 * Maps the standard-system module kinds to codes 25 to 27 with descriptions. It offers two lookups
 * that return null on no match: code() by constant name and of() by exact description.
 */
package com.drarenor.entity.enums.moduleCode;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

public enum ModuleCodeEnum {

    STANDARD_SYSTEM_DATA(25, "标准体系-数据元"),
    STANDARD_SYSTEM_DICT(26, "标准体系-值域"),
    STANDARD_SYSTEM_EXPRESSION(27, "标准体系-表示类")
    ;

    @EnumValue
    @EnumDict(value = 0)
    private final int code;
    @EnumValue
    @EnumDict(value = 1)
    private final String desc;


    /**
     * The name match is case-sensitive, so "STANDARD_SYSTEM_DATA" gives 25 while a lowercase name
     * gives null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ModuleCodeEnum ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }
    public static ModuleCodeEnum of(String desc) {
        for (ModuleCodeEnum ty : values()) {
            // Every description is non-null, so a null desc matches nothing and returns null.
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }


    public int getCode() { return code; }
    public String getDesc() { return desc; }

    ModuleCodeEnum(final int code, final String desc) { this.code = code; this.desc = desc; }
}
