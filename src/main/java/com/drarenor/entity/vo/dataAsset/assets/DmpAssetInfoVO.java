package com.drarenor.entity.vo.dataAsset.assets;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.batchInsertAssetEs}, {@code DsService.batchUpdateAssetEs}, {@code DsService.batchDeleteAssetEs}, {@code DaasService.batchOperateInsertAPI}, {@code DaasService.batchOperateUpdateAPI}, {@code DaasService.batchOperateDelAPI}, {@code DaasService.operateQueryAPI}; reply of {@code MetaService.listAssetByParam}, {@code MetaService.boolQueryEsDmpAsset}, {@code MetaService.queryAssetList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DmpAssetInfoVO {
}
