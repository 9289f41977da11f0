/*
 * Defines four table kinds, each with an integer code, a lowercase name and a Chinese description;
 * MyBatis-Plus stores the integer code, and Jackson writes and reads it as JSON.
 */
package com.drarenor.commons.entity.enums.ds;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TableType {

    PK_TABLE(1,"pk_table","主键表"),
    DETAILED_TABLE(2, "detailed_table","明细表"),
    AGGREGATION_TABLE(3,"aggregation_table","聚合表"),
    UPDATE_TABLE(4,"update_table","更新表");

    @EnumValue
    @EnumDict(0)
    @JsonValue
    private final int code;

    private final String name;

    @EnumDict(1)
    private final String desc;

    /**
     * Jackson passes a bare JSON integer here, and the method scans the constants in order. An
     * unknown code such as 5 throws IllegalArgumentException instead of returning null.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static TableType fromCode(int code) {
        for (TableType tableType : TableType.values()) {
            if (tableType.getCode() == code) {
                return tableType;
            }
        }
        throw new IllegalArgumentException("Invalid code: " + code);
    }


}
