/*
 * Lombok data holder for model input, carrying a data source id, SQL or schema text, target
 * database type, target table name and an auto-create-table flag.
 */
package com.drarenor.entity.dto.dataModel.table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
/**
 * 模型入参sql
 */
@Data
public class SqlInfoDto {
    private Integer dataSourceId;
    /**
     * 是否用sql,1:以sql方式处理schema;2:以table方式处理.
     */
    private Integer useSql = 1;
    private String sql;
    private String schema;
    private String destDatabaseType;
    /**
     * 目标表名称
     */
    private String tableName;
    /**
     * 是否自动创建表,0:不自动创建;1:自动创建<br>
     */
    private Integer isAutoCreateTable;
}
