package com.drarenor.entity.model.dataModel.table.sql;

import lombok.Data;

/**
 * 排序: 字段与方向 (ASC / DESC)
 */
@Data
public class Order {

    private String column;

    private String type;
}
