package com.drarenor.entity.dto.dataAsset.asset;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Base class of the asset query DTOs ({@code ApiAssetDTO}, {@code AssetQueryDTO}, {@code QueryAssetListDTO}, {@code SearchDmpAssetInfoDTO}) and {@code AnalyticalModelDetailsVO}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class BasePageDTO {
}
