/*
 * Filter object combining data source, asset type, asset id, source type, schema, tenant and table
 * code criteria with fields inherited from BasePageDTO; every field is a nullable object type with
 * no validation here.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SearchDmpAssetInfoDTO extends BasePageDTO implements Serializable {

    @ApiModelProperty(value = "数据源ID，对应数据源表主键")
    private Integer dataSourceId;

    @ApiModelProperty(value = "资产类型(1-table/2-model/3-api/4-file)")
    private Integer assetType;

    @ApiModelProperty(value = "资产主键Id")
    private Integer assetId;

    @ApiModelProperty(value = "资产来源类型：1-规范建表  2-元数据同步")
    private Integer assetSourceType;

    @ApiModelProperty(value = "")
    private String schema;

    @ApiModelProperty(value = "租户Id")
    private Long tenantId;

    @ApiModelProperty(value = "表编码")
    private String tableCode;

    /**
     * Sits beside the single dataSourceId; nothing in this class links or reconciles the two.
     */
    @ApiModelProperty(value = "多个数据源id")
    private List<Integer> dataSourceIds;//多个数据源id
}
