package com.drarenor.entity.dto.dataAsset.asset;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Element type of {@code TDapDataAuditVO.assetsList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class AssetsInfo {
}
