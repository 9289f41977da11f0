/*
 * Lists the table models primary-key, detail, aggregation and update with codes 1 to 4, a
 * snake_case name and a description. Jackson writes the public int code and reads it back with
 * fromCode.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 表类型
 */
@EnumDict(name = "tableType")
public enum TableType {

    /**
     * The name mirrors the constant in lowercase, for example PK_TABLE has the name "pk_table".
     */
    PK_TABLE(1, "pk_table","主键表"),

    DETAILED_TABLE(2, "detailed_table","明细表"),

    AGGREGATION_TABLE(3, "aggregation_table","聚合表"),


    UPDATE_TABLE(4, "update_table","更新表");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(2)
    private final String name;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * A code of 0 or above 4 throws IllegalArgumentException with the INVALID_CODE message;
     * fromCode(3) returns AGGREGATION_TABLE.
     */
    @JsonCreator
    public static TableType fromCode(final int code) {
        for (final TableType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    public String getName() {
        return name;
    }

    /**
     * Public, so callers share the number Jackson writes; UPDATE_TABLE becomes 4.
     */
    @JsonValue
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TableType(final int code, final String name, final String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }
}
