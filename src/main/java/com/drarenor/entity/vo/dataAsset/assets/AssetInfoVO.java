/*
 * Carries one data asset's code, ID, name, status and type as a response object; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.drarenor.entity.vo.dataAsset.assets;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 返回参数
 */
@Data
@ApiModel(value = "返回参数")
public class AssetInfoVO implements Serializable {
    @ApiModelProperty("资产编码")
    private String assetCode;
    @ApiModelProperty("主键ID")
    private Integer assetId;
    @ApiModelProperty("资产名称")
    private String name;
    /**
     * The generated setter does no checking, so values outside 1 to 3, or null, pass through
     * unchanged.
     */
    @ApiModelProperty("资产状态 1：隐藏 2：显示 3：已删除")
    private Integer assetStatus;
    @ApiModelProperty("资产类型(table：1/ model:2/ api:3/ file:4)")
    private Integer assetType;

}
