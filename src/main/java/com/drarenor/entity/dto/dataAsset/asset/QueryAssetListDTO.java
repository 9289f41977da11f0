/*
 * Carries a list of asset ids and an asset type code, plus fields inherited from BasePageDTO;
 * Lombok's all-args constructor takes only these two own fields.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryAssetListDTO extends BasePageDTO implements Serializable {

    @ApiModelProperty(value = "资产id集合")
    private List<Integer> assetIds;

    @ApiModelProperty(value = "资产类型(1-table/2-model/3-api/4-file)")
    private Integer assetType;

}
