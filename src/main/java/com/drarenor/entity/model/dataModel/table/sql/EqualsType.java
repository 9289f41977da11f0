package com.drarenor.entity.model.dataModel.table.sql;

/**
 * 等于/不等于: name 用于多值 (IN / NOT IN), code 用于单值 (= / !=),
 * 常量名 ("_" 换成空格) 用于模糊匹配 (LIKE / NOT LIKE)
 */
public enum EqualsType {
    LIKE("IN", "="),
    NOT_LIKE("NOT IN", "!="),
    ;

    private final String name;
    private final String code;

    EqualsType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
