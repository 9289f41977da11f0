/*
 * Distinguishes agile table creation (code 1) from standard table creation (code 2). Jackson
 * writes a constant as its code through the private getter and rebuilds it with fromCode, and
 * MyBatis-Plus handles it through the annotated fields.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 建表类型（1-敏捷  2-规范）
 */
@EnumDict(name = "tableCreateType")
public enum TableCreateType {
    TABLE_CREATE_TYPE_AGILITY(1, "敏捷"),
    TABLE_CREATE_TYPE_NORM(2, "规范");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String name;

    /**
     * Only 1 and 2 are accepted; anything else throws IllegalArgumentException with the
     * INVALID_CODE message.
     */
    @JsonCreator
    public static TableCreateType fromCode(final int code) {
        for (final TableCreateType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * Kept private, so other classes see only getName, while Jackson still writes
     * TABLE_CREATE_TYPE_NORM as 2.
     */
    @JsonValue
    private int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    TableCreateType(final int code, final String name) {
        this.code = code;
        this.name = name;
    }
}
