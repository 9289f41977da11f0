/*
 * Describes where autoML prediction results go: connection parameters, table name and type, column
 * definitions for creating the table, and the values to insert as key-value maps. Lombok supplies
 * accessors, a builder, and all-argument and no-argument constructors, so instances can be built
 * fluently or filled in field by field.
 */
package com.drarenor.entity.dto.assignment.autoML;

import com.drarenor.entity.enums.dataModel.table.TableType;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @DESCRIPTION 自动化机器学习-数据预测结果信息
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PredictionResultDto implements Serializable {

    /**
     * A fixed version ID keeps serialized forms compatible while the class keeps the same shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据源连接参数
     */
    @ApiModelProperty(value = "数据源连接参数", required = false)
    private String connectionParams;

    /**
     * 表名
     */
    @ApiModelProperty(value = "表名", required = true, example = "test")
    private String tableName;

    /**
     * 新建表字段详细信息 column type length common
     */
    @ApiModelProperty(value = "新建表字段详细信息 column type length common", required = false)
    private List<ColumnDetailInfo> columnDetailInfoList;

    /**
     * 表类型
     */
    @ApiModelProperty(value = "表类型", required = false)
    private TableType tableType;

    /**
     * 插入字段信息 key value
     */
    @ApiModelProperty(value = "插入字段信息 key value", required = false)
    private List<Map<String, Object>> columns;
}
