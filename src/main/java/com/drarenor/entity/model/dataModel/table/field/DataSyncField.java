package com.drarenor.entity.model.dataModel.table.field;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 表字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataSyncField {

    /**
     * 列名
     */
    private String columnName;

    /**
     * 列类型
     */
    private String columnType;

    /**
     * 是否是分区键,1-是,0-否
     */
    private Integer isPartition = 0;

    /**
     * 描述
     */
    private String description;

    /**
     * 集市备注
     */
    private String columnComment;

    /**
     * 字段长度
     */
    @ApiModelProperty(value = "字段长度")
    private Integer fieldLength;

    /**
     * 字段精度
     */
    @ApiModelProperty(value = "字段精度")
    private Integer fieldAccuracy;

    /**
     * 是否主键 1-是 0-否
     */
    private Integer isPk;

    /**
     * 是否分布键 1-是 0-否
     */
    @ApiModelProperty(value = "是否分布键 1-是 0-否")
    private Integer isDistributed;

}
