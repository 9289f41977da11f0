/*
 * Query input for API assets, filtered by API name, API code and asset code. It extends
 * BasePageDTO and inherits its fields alongside these filters.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel("查询API资产入参")
@Data
public class ApiAssetDTO extends BasePageDTO implements Serializable {

    @ApiModelProperty("api名称")
    private String apiName;

    @ApiModelProperty("api编码")
    private String apiCode;

    @ApiModelProperty(value = "资产编码",example = "测试")
    private String assetCode;

}
