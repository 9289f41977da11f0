/*
 * Holds the basic classification sent for a data source table: business system, layer, subject
 * domain, tags, asset, data source, security level and directories. Lombok supplies accessors,
 * equals and hashCode, and only the default constructor exists.
 */
package com.drarenor.entity.dto.dataModel.table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@ApiModel(value = "接收参数")
@Data
@ToString
public class DsTableBasicInfoDto {

    @ApiModelProperty(value = "业务系统id(取分域中的业务系统目录和应用目录)")
    private Integer domainClassId;

    @ApiModelProperty(value = "所属分层id")
    private Integer layerId;

    @ApiModelProperty(value = "分域主题id(取分域中的主题域目录)")
    private Integer domainId;

    /**
     * A list, so one table can carry several tag ids.
     */
    @ApiModelProperty(value = "标签id")
    private List<Integer> tags;

    @ApiModelProperty(value = "资产id")
    private Integer assetId;

    @ApiModelProperty(value = "数据源ID，对应数据源表主键")
    private Integer dataSourceId;

    @ApiModelProperty(value = "安全等级 安全等级表的id")
    private Integer safeLevel;

    /**
     * Takes several directory ids, unlike the single-valued ids above.
     */
    @ApiModelProperty(value = "所属目录id")
    private List<Integer> customDirectoryId;
}
