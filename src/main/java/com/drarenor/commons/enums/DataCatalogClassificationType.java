/*
 * Lists the data catalog categories, each with an int code from 1 to 6 and a display text. Codes
 * or texts are turned back into constants, either strictly (null when not found) or with a
 * DATA_TABLE fallback.
 */
package com.drarenor.commons.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.apache.commons.lang.StringUtils;

/**
 * 数据目录分类
 */
public enum DataCatalogClassificationType {

    /**
     * 数据表
     */
    DATA_TABLE(1, "数据表"),

    /**
     * 数据服务
     */
    DATA_API(2, "数据服务"),

    /**
     * 数据标准
     */
    DATA_STANDARD(3, "数据标准"),


    /**
     * 数据质量
     */
    DATA_QUALITY(4, "数据质量"),


    /**
     * 数据管道
     */
    DATA_PIPELINE(5, "数据管道"),

    /**
     * 数据开发
     */
    DATA_DEVELOP(6, "数据开发"),

    /**
     * The lone semicolon ends the constant list, so a new constant can go above it with a trailing
     * comma without touching the others.
     */
    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumDict(1)
    private final String desc;


    /**
     * Returns null for an unknown code. For example, of(7) gives null, while getEnum(7) gives
     * DATA_TABLE.
     */
    public static DataCatalogClassificationType of(int type) {
        for (DataCatalogClassificationType ty : DataCatalogClassificationType.values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Compares the display text exactly with StringUtils.equals; a null or unmatched text returns
     * null.
     */
    public static DataCatalogClassificationType of(String desc) {
        for (DataCatalogClassificationType ty : DataCatalogClassificationType.values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Same search as of(int), but it never returns null: any code outside 1 to 6 yields
     * DATA_TABLE.
     */
    public static DataCatalogClassificationType getEnum(int value) {
        for (DataCatalogClassificationType e : DataCatalogClassificationType.values()) {
            if (e.getCode() == value) {
                return e;
            }
        }
        //默认是数据表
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
