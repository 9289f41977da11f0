/*
 * Describes one named parameter with its direction, data type and string value; the all-args
 * constructor takes them in the order prop, direct, type, value.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.entity.enums.dataDev.Direct;
import com.drarenor.entity.enums.dataModel.table.DataType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 参数属性: 名称, 方向, 类型, 值 (如表的分区字段)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Property {

    private String prop;

    private Direct direct;

    private DataType type;

    private String value;
}
