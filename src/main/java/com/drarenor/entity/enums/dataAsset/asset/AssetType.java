/*
 * Gives each asset kind a fixed integer code, read through the Lombok-generated getCode.
 */
package com.drarenor.entity.enums.dataAsset.asset;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 资产类型(table：1/ model:2/ api:3/ file:4)
 */
@Getter
@AllArgsConstructor
public enum AssetType {

    ASSET_TABLE(1),

    ASSET_MODEL(2),

    ASSET_API(3),
    ;

    private final Integer code;
}
