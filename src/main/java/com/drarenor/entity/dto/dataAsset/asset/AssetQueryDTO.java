/*
 * Asset search input: one free-text value applied to asset code or name, and a numeric asset type.
 * It inherits BasePageDTO's fields.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel("接收参数")
@Data
public class AssetQueryDTO extends BasePageDTO implements Serializable {

    @ApiModelProperty("资产编码/资产名称")
    private String searchVal;

    @ApiModelProperty("资产类型(all: 0/table：1/ model:2/ api:3/ file:4)")
    private Integer assetType;

}
