/*
 * Single-field bean carrying a column name, with Lombok accessors.
 */
package com.drarenor.entity.model.db;

import lombok.Data;

/**
 * 字段信息: 需要去除换行符的字段
 */
@Data
public class ColumnInfo {

    private String columnName;
}
