/*
 * Three catalog categories with boxed Integer codes 0, 1 and 2, which match their declaration
 * order. The enum offers no lookup from a code.
 */
package com.drarenor.entity.enums.dataAsset.catalog;

import com.drarenor.commons.annotation.EnumDict;

@EnumDict(name = "dataCatalogEnum")
public enum DataCatalogEnum {
    COMMUNAL(0),
    QUALITY(1),
    DESENSITIZATION(2);

    private final Integer code;

    public Integer getCode() {
        return code;
    }

    DataCatalogEnum(final Integer code) {
        this.code = code;
    }
}
