/*
 * Three catalog module kinds, each pairing a numeric code from 1 to 3 with a Chinese label. There
 * is no lookup by code, so callers use the constants directly.
 */
package com.drarenor.entity.enums.dataAsset.catalog;

public enum CatalogModuleType {
    CATALOG_MODULE_TYPE_ODS(1, "数据仓库"),
    CATALOG_MODULE_TYPE_DOMAIN(2, "分域"),
    CATALOG_MODULE_TYPE_TABLE(3, "数据表");

    private final int code;
    private final String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    CatalogModuleType(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
