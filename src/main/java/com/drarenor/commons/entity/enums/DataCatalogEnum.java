/*
 * Names three catalog kinds, COMMUNAL, QUALITY and DESENSITIZATION, with boxed Integer codes 0, 1
 * and 2 that follow their declaration order.
 */
package com.drarenor.commons.entity.enums;

import com.drarenor.commons.annotation.EnumDict;

@EnumDict(name = "dataCatalogEnum")
public enum  DataCatalogEnum {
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
