/*
 * Carries one field's metadata as an API response object: identity and names, data type, key and
 * partition flags, security grading, length and precision, links to dictionaries and data
 * elements, sensitivity classification, quality task, indicator and source. Lombok's @Data
 * generates the accessors, equals, hashCode and toString; there is no other logic.
 */
package com.drarenor.entity.vo.dataSource;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 字段信息
 *
 */
@ApiModel("返回参数")
@Data
public class DetailListVo {

    @ApiModelProperty("字段id")
    private Integer id;

    @ApiModelProperty("字段编码")
    private String fieldCode;

    @ApiModelProperty("字段名称")
    private String fieldName;

    @ApiModelProperty("英文全称")
    private String fullEnName;

    @ApiModelProperty("数据类型")
    private String fieldType;

    @ApiModelProperty("是否主键 1-是 0-否")
    private Integer isPk;

    @ApiModelProperty("是否分区键 1-是 0-否")
    private Integer isPartition;

    @ApiModelProperty("安全等级,安全等级表id 1-低(S1) 2-中(S2) 3-保密(S3) 4-极高(S4) 5-绝密(S5)")
    private Integer safeLevel;

    @ApiModelProperty("安全级别")
    private String securityLevel;

    @ApiModelProperty("分级名称")
    private String gradeName;

    @ApiModelProperty("描述")
    private String description;

    @ApiModelProperty("数据长度")
    private Integer dataLength;

    @ApiModelProperty("字段长度")
    private Integer fieldLength;

    @ApiModelProperty("字段精度")
    private Integer fieldAccuracy;

    @ApiModelProperty("原始字典id")
    private Integer originalDictionaryId;

    @ApiModelProperty("标准字典id")
    private Integer standardDictionaryId;

    @ApiModelProperty("标准字典名称")
    private String standardDictionaryName;

    @ApiModelProperty("数据元id")
    private Integer dataElementId;

    @ApiModelProperty("数据元name")
    private String dataElementName;

    /**
     * Jackson writes this Long as a JSON string, so a code such as 9007199254740993 stays exact in
     * JavaScript clients, which lose integer precision above 2^53.
     */
    @ApiModelProperty("敏感分类code")
    @JsonFormat(shape=JsonFormat.Shape.STRING)
    private Long securityClassificationCode;

    /**
     * Holds a display name alongside the numeric classification code above.
     */
    @ApiModelProperty("敏感分类表的名称")
    private String securityClassificationName;

    @ApiModelProperty("质量管理任务id")
    private Integer qualityTaskId;

    @ApiModelProperty("关联指标")
    private String relatedIndicator;

    @ApiModelProperty("数据来源")
    private String dataSource;


}
