/*
 * Lombok data holder for one column's metadata: name, remarks, type name, column size, owning
 * table, length and precision.
 */
package com.drarenor.entity.model.dataModel.table.field;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 表字段信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FieldInfo {

    /**
     * 列名
     */
    private String columnName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 字段类型
     */
    private String typeName;

    /**
     * 列宽度
     */
    private Integer columnSize;

    /**
     * Unlike DataSyncField, each record names its own table rather than relying on an enclosing
     * table object.
     */
    private String tableName;

    /**
     * 字段长度
     */
    private Integer fieldLength;

    /**
     * 字段精度
     */
    private Integer fieldAccuracy;
}
