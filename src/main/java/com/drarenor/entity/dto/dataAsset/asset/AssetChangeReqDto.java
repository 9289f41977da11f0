/*
 * Query input for a table change list, filtered by asset ID, asset type and tenant, and extending
 * BasePageDto.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import com.drarenor.entity.dto.commons.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel("表变更列表查询model")
@Data
public class AssetChangeReqDto extends BasePageDto implements Serializable {

    @ApiModelProperty("资源id")
    private String assetsId;

    /**
     * Nothing constrains this Integer, so it may arrive null alongside the other filters.
     */
    @ApiModelProperty("资源类型 13表资产 0 API资产")
    private Integer assetsType;

    @ApiModelProperty("租户ID")
    private Long tenantId;

}
