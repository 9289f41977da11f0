/*
 * Lists the table operations alter, drop, add partition and drop partition, each with an int code
 * stored by MyBatis-Plus and a lowercase SQL-style description. Both lookups return the code
 * rather than a constant, and null on a miss.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.baomidou.mybatisplus.annotation.EnumValue;

import org.springframework.util.ObjectUtils;

/**
 * 表操作类型
 */
public enum TableOperationType {
    ALTER_TABLE(1,"alter table"),
    DROP_TABLE(2,"drop table"),
    ADD_PARTITION(3,"add partition"),
    DROP_PARTITION(4,"drop partition");

    @EnumValue
    private final int code;
    private final String desc;

    TableOperationType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the constant name exactly: "DROP_TABLE" returns 2, while "drop table", which is the
     * description, returns null.
     */
    public static Integer code(String name) {
        if(name == null)return null;
        for (TableOperationType ty : TableOperationType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }

        return null;
    }

    /**
     * Returns the same number it was given when a constant has that code, so of(3) is 3 and of(9)
     * is null. This makes it a membership check on codes 1 to 4.
     */
    public static Integer of(int type){
        for (TableOperationType ty : TableOperationType.values()) {
            if (ty.getCode()== type) {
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
