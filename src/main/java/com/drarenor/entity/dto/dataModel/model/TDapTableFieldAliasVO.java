/*
 * Holds one field of a table alias in a data model: its type, size, precision,
 * dimension-or-measure role, audit data, tenant and linked data element details. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString. Jackson writes both timestamps as
 * text in a fixed pattern.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class TDapTableFieldAliasVO {
    /**
     * Under MyBatis-Plus mapping, id is the key column and the database assigns it on insert, so
     * it is null before then.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @ApiModelProperty(value = "主键id" , position = 0)
    private Long id;

    @ApiModelProperty("模型id")
    private Long modelId;

    @ApiModelProperty("表别名id")
    private Long tableAliasId;

    @ApiModelProperty("字段名")
    private String name;

    @ApiModelProperty("字段名描述")
    private String description;

    @ApiModelProperty("字段类型id")
    private Integer fieldTypeId;

    @ApiModelProperty("字段长度")
    private Integer fieldLength;

    @ApiModelProperty("字段精度")
    private Integer fieldAccuracy;

    /**
     * Nothing here rejects values other than 1 or 2, and null means unset.
     */
    @ApiModelProperty("维度度量 1-维度 2-度量")
    private Integer latitudeMeasurement;

    @ApiModelProperty("创建人ID")
    private Long createId;

    @ApiModelProperty("修改人ID")
    private Long updateId;

    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @ApiModelProperty("修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

    @ApiModelProperty("租户id")
    private Long tenantId;

    @ApiModelProperty("数据元id")
    private Integer dataElementId;

    @ApiModelProperty("数据元名称")
    private String dataElementName;

    @ApiModelProperty("数据元状态：1-草稿 2-草案 3-标准 4-废止")
    private Integer dataElementState;

    @ApiModelProperty("版本标识")
    private String dataElementVersion;

    @ApiModelProperty("字段类型名称")
    private String fieldTypeName;

    @ApiModelProperty("字段类型")
    private String fieldTypeCode;

    @ApiModelProperty("字段别名")
    private String fieldAlias;
}
