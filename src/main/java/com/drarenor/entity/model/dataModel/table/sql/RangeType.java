/*
 * Maps range comparison keywords to SQL comparison operators, with lookup by either keyword or
 * operator symbol.
 */
package com.drarenor.entity.model.dataModel.table.sql;

public enum RangeType {
    MORE_THEN("gt", ">"),
    MORE_OR_EQ_THEN("gte", ">="),
    LESS_THEN("lt", "<"),
    LESS_OR_EQ_THEN("lte", "<="),
    ;

    private final String name;
    private final String code;

    RangeType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches the keyword exactly and case-sensitively, so "gte" gives MORE_OR_EQ_THEN, while
     * "GTE", an unknown keyword or null gives null.
     */
    public static RangeType of(String name) {
        for(RangeType ty: RangeType.values()) {
            if (ty.getName().equals(name)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Matches the whole operator symbol, so "<" yields LESS_THEN, never LESS_OR_EQ_THEN.
     */
    public static RangeType get(String code) {
        for(RangeType ty: RangeType.values()) {
            if (ty.getCode().equals(code)) {
                return ty;
            }
        }
        return null;
    }
}
