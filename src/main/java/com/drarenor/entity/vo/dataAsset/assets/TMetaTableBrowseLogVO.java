package com.drarenor.entity.vo.dataAsset.assets;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code MetaService.updateBatchBrowseLog}; reply of {@code MetaService.queryBrowseAssetCodeIsEmpty}, {@code MetaService.updateBatchBrowseLog}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TMetaTableBrowseLogVO {
}
