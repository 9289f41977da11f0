/*
 * Four catalog resource kinds with codes 1 to 4. Jackson writes each constant as its integer code
 * through getCode and reads it back through fromCode, so the JSON form is the number, not the
 * constant name.
 */
package com.drarenor.entity.enums.dataAsset.catalog;

import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum CatalogResourceType {
    CATALOG_RESOURCE_ODS(1, "数据仓库"),
    CATALOG_RESOURCE_DATASOURCE(2, "数据源"),
    CATALOG_RESOURCE_LAYER(3, "分层"),
    CATALOG_RESOURCE_TABLE(4, "数据表");

    private final int code;
    private final String description;

    @JsonValue
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    CatalogResourceType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans the constants in order. An unknown code such as 0 or 5 throws IllegalArgumentException
     * with a localized INVALID_CODE message instead of returning null, so Jackson fails on such
     * input.
     */
    @JsonCreator
    public static CatalogResourceType fromCode(int code) {
        for (CatalogResourceType type : CatalogResourceType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
