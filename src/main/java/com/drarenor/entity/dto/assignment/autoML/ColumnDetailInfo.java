/*
 * Describes one table column for the autoML entities: its name, type, length, scale, description,
 * sort direction, a value and a highlight flag. The field initializers give defaults that only the
 * no-argument constructor keeps; the full constructor overwrites them.
 */
package com.drarenor.entity.dto.assignment.autoML;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @DESCRIPTION 表字段详细信息
 **/
@Data
public class ColumnDetailInfo implements Serializable {

    /**
     * A fixed version ID keeps serialized forms compatible while the class keeps the same shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字段名
     */
    @ApiModelProperty(value = "字段名", required = true, example = "col")
    private String columnName;
    /**
     * 排序维度 0-升序 1-降序
     */
    @ApiModelProperty(value = "排序维度 0-升序 1-降序", example = "0")
    private Integer sort = 0;

    /**
     * 字段值
     */
    @ApiModelProperty(value = "字段值", example = "col")
    private Object columnValue;

    /**
     * 列类型
     */
    @ApiModelProperty("列类型")
    private String columnType = "VARCHAR";

    /**
     * 列描述
     */
    @ApiModelProperty("列描述")
    private String columnDescription;

    /**
     * 列长度
     */
    @ApiModelProperty("列长度")
    private Integer columnLength = 10000;

    /**
     * 带有精度列长度
     * 比如DECIMA(18,2)
     * 精度（precision）=18（总位数）,标度（scale=2（小数点后2位）
     * 2指的就是标度
     */
    @ApiModelProperty(value = "带有精度列长度比如DECIMA(18,2)精度（precision）=18（总位数）,标度（scale=2（小数点后2位）2指的就是标度", example = "2")
    private Integer columnScale;

    @ApiModelProperty("是否高亮 1是 0否")
    private Integer highlightEnable = 0;

    /**
     * Sets every field except sort, which keeps its default of 0; passing null for columnType,
     * columnLength or highlightEnable replaces the VARCHAR, 10000 and 0 defaults with null.
     */
    public ColumnDetailInfo(String columnName, String columnType, String columnDescription, Integer columnLength, Integer columnScale, Object columnValue, Integer highlightEnable) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.columnDescription = columnDescription;
        this.columnLength = columnLength;
        this.columnScale = columnScale;
        this.columnValue = columnValue;
        this.highlightEnable = highlightEnable;
    }

    public ColumnDetailInfo() {
    }
}
