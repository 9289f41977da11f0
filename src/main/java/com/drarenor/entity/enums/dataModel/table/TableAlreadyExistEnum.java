/*
 * Enumerates the outcomes of checking whether a table exists as a standard-built table and in the
 * metadata store, plus a case where the target table is already bound to a real-time pipeline.
 * Each outcome carries a code from 0 to 4, a name and a description.
 */
package com.drarenor.entity.enums.dataModel.table;

/**
 * 检查数据表并获取的枚举
 */
public enum TableAlreadyExistEnum {
    /**
     * For codes 0 and 1, name is a short label and description gives the detail; for codes 2 to 4
     * the two strings are identical.
     */
    TABLE_EXIST_DATASOURCE_EXIST(0,"表已存在","规范建表存在，元库存在"),
    TABLE_NOT_EXIST_DATASOURCE_NOT_EXIST(1,"表不存在","规范建表不存在，元库不存在"),
    TABLE_EXIST_DATASOURCE_NOT_EXIST(2,"规范建表存在，元库不存在","规范建表存在，元库不存在"),
    TABLE_NOT_EXIST_DATASOURCE_EXIST(3,"规范建表不存在，元库存在","规范建表不存在，元库存在"),
    TABLE_BIND_CONDUIT(4,"目标表已被实时管道绑定","目标表已被实时管道绑定");

    private final int code;
    private final String name;
    private final String description;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    TableAlreadyExistEnum(final int code, final String name, final String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }
}
