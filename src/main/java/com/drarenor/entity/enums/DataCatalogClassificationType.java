/*
 * Enumerates the kinds of catalog entries, each with an int code and a display text, and resolves
 * a constant from either one. The code field is the MyBatis-Plus enum value. Every lookup scans
 * values() in order; of returns null when nothing matches, while getEnum falls back to DATA_TABLE.
 */
package com.drarenor.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.apache.commons.lang.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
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
     * 数据模型
     */
    DATA_MODEL(7, "数据模型"),

    /**
     * 逻辑表
     */
    DATA_LOGICAL_TABLE(8, "逻辑表"),

    /**
     * 数据标准体系
     */
    DATA_STANDARD_SYSTEM(9, "标准体系")
    ;

    @EnumDict(0)
    @EnumValue
    private final int code;

    /**
     * Linear scan by code, so of(5) gives DATA_PIPELINE and of(42) gives null.
     */
    public static DataCatalogClassificationType of(int type) {
        for (DataCatalogClassificationType ty : values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    /**
     * StringUtils.equals is null-safe, so a null desc returns null because every constant has
     * text.
     */
    public static DataCatalogClassificationType of(String desc) {
        for (DataCatalogClassificationType ty : values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    @EnumDict(1)
    private final String desc;

    /**
     * Unlike of(int), an unknown value such as 42 yields DATA_TABLE rather than null.
     */
    public static DataCatalogClassificationType getEnum(int value) {
        for (DataCatalogClassificationType e : DataCatalogClassificationType.values()) {
            if (e.getCode() == value) {
                return e;
            }
        }
        return DATA_TABLE;
    }
}
