/*
 * Classifies the suffix added to a table name as billing-period (1), storage (2) or both (3).
 * Jackson writes the code through the private getter and reads it back through fromCode.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * table_name后缀类型（1-账期类型  2-存储类型 3-账期存储类型）
 */
@EnumDict(name = "tableSuffixType")
public enum TableSuffixType {
    TABLE_SUFFIX_TYPE_PAYMENT_PERIOD(1, "账期类型"),
    TABLE_SUFFIX_TYPE_STORE(2, "存储类型"),
    TABLE_SUFFIX_TYPE_PAYMENT_PERIOD_STORE(3, "账期存储类型");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String name;

    /**
     * Loops over the three constants and throws IllegalArgumentException with the INVALID_CODE
     * message for any code outside 1 to 3, so it never returns null.
     */
    @JsonCreator
    public static TableSuffixType fromCode(final int code) {
        for (final TableSuffixType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * Private, so other classes read only the name; TABLE_SUFFIX_TYPE_PAYMENT_PERIOD_STORE
     * serializes as 3.
     */
    @JsonValue
    private int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    TableSuffixType(final int code, final String name) {
        this.code = code;
        this.name = name;
    }
}
