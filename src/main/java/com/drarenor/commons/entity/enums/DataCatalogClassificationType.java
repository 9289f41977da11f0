/*
 * Lists catalog classification kinds, numbered 1 to 9, each with a display description. Three
 * lookups scan values() in declaration order: of(int) and of(String) return null on a miss, while
 * getEnum(int) falls back to DATA_TABLE.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.apache.commons.lang.StringUtils;

public enum DataCatalogClassificationType {
    DATA_TABLE(1, "数据表"),
    DATA_API(2, "数据服务"),

    DATA_STANDARD(3, "数据标准"),
    DATA_QUALITY(4, "数据质量"),

    DATA_PIPELINE(5, "数据管道"),
    DATA_DEVELOP(6, "数据开发"),

    DATA_MODEL(7, "数据模型"),
    DATA_LOGICAL_TABLE(8, "逻辑表"),
    DATA_STANDARD_SYSTEM(9, "标准体系"),

    ;
    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String desc;

    public static DataCatalogClassificationType of(final int type) {
        for (final DataCatalogClassificationType ty : values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Uses commons-lang StringUtils.equals, which treats two nulls as equal; since no description
     * is null, a null argument still returns null.
     */
    public static DataCatalogClassificationType of(final String desc) {
        for (final DataCatalogClassificationType ty : values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Unlike of(int), an unmatched code never yields null: getEnum(0) returns DATA_TABLE while
     * of(0) returns null, so a caller cannot tell an unknown code from a real 1.
     */
    public static DataCatalogClassificationType getEnum(final int value) {
        for (final DataCatalogClassificationType e : values()) {
            if (e.getCode() == value) {
                return e;
            }
        }
        return DATA_TABLE;
    }
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DataCatalogClassificationType(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
