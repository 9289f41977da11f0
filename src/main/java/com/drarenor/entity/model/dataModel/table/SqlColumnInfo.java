/*
 * Bundles a data source id, SQL text, database type and schema into one Lombok bean with getters,
 * setters, constructors and a builder.
 */
package com.drarenor.entity.model.dataModel.table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通过sql查询到的数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SqlColumnInfo {

    // datasource Id
    private Integer dataSourceId;
    private String sql;
    // 数据库类型
    private String databaseType;

    private String schema;
}
