/*
 * Binds a list of asset IDs to one custom catalog, with a classification type.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel("接收参数")
public class BindModelToCatalogDTO {

    /**
     * The required flag only affects the Swagger documentation; no validation annotation stops a
     * null catalog ID.
     */
    @ApiModelProperty(value = "自定义目录id",required = true,example = "123")
    private Integer customCatalogId;

    @ApiModelProperty(value = "需要绑定的资产id列表",example = "[1,2,3]")
    private List<String> assetIds;

    @ApiModelProperty(value = "资源类型",example = "[1,2,3]")
    private Integer ClassificationType;

}
