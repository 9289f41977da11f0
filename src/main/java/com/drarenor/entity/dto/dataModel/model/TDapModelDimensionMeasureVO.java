/*
 * Flat data holder for one model dimension or measure, combining the model's own row fields with
 * text describing the underlying table field, its type and its table and field aliases. Lombok's
 * @Data generates the accessors, equals, hashCode and toString. Jackson writes the two timestamps
 * as text in the GMT+8 zone.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel("模型维度度量")
public class TDapModelDimensionMeasureVO {
    private Long id;
    @ApiModelProperty("模型id")
    private Long modelId;
    @ApiModelProperty("t_dap_table_field_alias的id")
    private Long fieldId;
    @ApiModelProperty("计算表达式")
    private String calcExpression;
    @ApiModelProperty("是否是计算表达式")
    private Integer isCalculatedField;
    @ApiModelProperty("维度描述")
    private String description;
    @ApiModelProperty("创建人ID")
    private Long createId;
    @ApiModelProperty("修改人ID")
    private Long updateId;
    /**
     * The pattern keeps whole seconds only, so milliseconds are dropped when Jackson writes this
     * value as text, and incoming text must match the pattern to be read.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date createTime;
    @ApiModelProperty("修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date updateTime;
    @ApiModelProperty("租户id")
    private Long tenantId;
    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("表名字")
    private String tableCode;
    @ApiModelProperty("字段名")
    private String fieldCode;
    @ApiModelProperty("字段类型")
    private String fieldType;
    @ApiModelProperty("字段描述")
    private String tableFieldDescription;
    @ApiModelProperty("字段类型id")
    private String tableFieldTypeId;
    @ApiModelProperty("字段长度")
    private String tableFieldLength;
    @ApiModelProperty("字段精度")
    private String tableFieldAccuracy;
    /**
     * Coded 1 for a dimension and 2 for a measure; the Integer wrapper also allows null.
     */
    @ApiModelProperty("维度度量 1-维度 2-度量")
    private Integer latitudeMeasurement;
    @ApiModelProperty("别名表id")
    private Long tableAliasId;
    @ApiModelProperty("别名表别名")
    private String tableAlias;
    @ApiModelProperty("字段别名表id")
    private Long fieldAliasId;
    @ApiModelProperty("字段别名")
    private String fieldAlias;
    @ApiModelProperty("字段别名表description")
    private String fieldAliasDescription;
    /**
     * Boolean wrappers here and below can be null as well as true or false.
     */
    @ApiModelProperty("字段是否时间类型 true:时间类型 false:非时间类型")
    private Boolean dateFlag;
    @ApiModelProperty("字段是否数值类型 true:数值类型 false:非数值类型")
    private Boolean numberFlag;
    @ApiModelProperty("前端操作uuid")
    private String uuid;
}
