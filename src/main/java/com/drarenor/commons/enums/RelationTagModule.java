/*
 * Identifies what a tag relation points at (an API, a table, or a data quality rule) by a code
 * from 0 to 2 and a short text. Lookups go by constant name, by text, or by code.
 */
package com.drarenor.commons.enums;

import org.springframework.util.ObjectUtils;

public enum RelationTagModule {

    /**
     * daas接口
     */
    DAAS_API(0, "api"),


    /**
     * 数据表
     */
    DS_TABLE(1, "table"),

    /**
     * 质量规则
     */
    DS_DATA_QUALITY(2, "data_quality");

    private final int code;
    private final String desc;

    RelationTagModule(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the constant name: code("DS_TABLE") gives 1, but code("table") gives null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (RelationTagModule ty : RelationTagModule.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Matches the text instead: of("data_quality") gives DS_DATA_QUALITY.
     */
    public static RelationTagModule of(String desc) {
        for (RelationTagModule ty : RelationTagModule.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the code itself when it is valid: of(0) gives 0 and of(3) gives null. Use of(String)
     * to obtain the constant.
     */
    public static Integer of(int type) {
        for (RelationTagModule ty : RelationTagModule.values()) {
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
