package com.drarenor.entity.model.dataModel.table.sql;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 查询基类: 查询的表与分区条件
 */
@Data
@SuperBuilder
@NoArgsConstructor
public class BaseQuery {

    /**
     * 查询的表 (FROM 之后原样拼接)
     */
    private String table;

    /**
     * 分区字段条件, 原样拼接在 WHERE 条件之后
     */
    private String partitionField;

}
