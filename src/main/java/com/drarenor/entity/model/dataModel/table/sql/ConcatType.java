/*
 * getCode yields the literal SQL keyword, AND or OR, placed between two conditions.
 */
package com.drarenor.entity.model.dataModel.table.sql;

/**
 * 条件之间的连接方式
 */
public enum ConcatType {
    AND("AND"),
    OR("OR"),
    ;

    private final String code;

    ConcatType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
