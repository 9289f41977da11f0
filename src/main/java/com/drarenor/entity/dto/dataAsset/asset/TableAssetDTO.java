package com.drarenor.entity.dto.dataAsset.asset;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code MetaService.queryTableAsset}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TableAssetDTO {
}
