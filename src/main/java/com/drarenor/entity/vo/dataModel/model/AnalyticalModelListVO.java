/*
 * Describes one analytical model for list responses, as a Lombok data object with generated
 * getters, setters, equals and toString, and Swagger annotations documenting each field.
 */
package com.drarenor.entity.vo.dataModel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分析型模型列表
 **/
@Data
@ApiModel("分析模型")
public class AnalyticalModelListVO {

    /**
     * position = 0 places this property first in the generated API documentation.
     */
    @ApiModelProperty(value = "主键id", position = 0)
    private Integer id;

    @ApiModelProperty("模型编码")
    private String code;

    @ApiModelProperty("模型名称")
    private String name;

    @ApiModelProperty("模型类型 0-逻辑模型 1-物理模型")
    private Integer modelType;

    @ApiModelProperty("模型状态 0-草稿、1-发布")
    private Integer releaseState;

    @ApiModelProperty("数据源，对应数据源表主键")
    private Integer dataSourceId;

    @ApiModelProperty("数据仓库id")
    private Integer odsId;

    @ApiModelProperty("画版位置信息")
    private String graph;

    @ApiModelProperty("目录id")
    private Integer catalogId;

    /**
     * The creator and owner ids are Long, wider than the Integer id fields above.
     */
    @ApiModelProperty("创建人id")
    private Long createId;

    @ApiModelProperty("负责人ID")
    private Long ownerId;

    @ApiModelProperty("如果物理模型是由逻辑转为的，那么这个字段为逻辑模型id")
    private Long logicalModelId;
}
