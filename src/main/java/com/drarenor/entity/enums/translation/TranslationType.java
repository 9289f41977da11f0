/*
 * Describes the two Chinese script conversions, each with a numeric code, a type string and a
 * description. Its lookups by constant name or by code return null when nothing matches.
 */
package com.drarenor.entity.enums.translation;

import org.springframework.util.ObjectUtils;

/**
 * <br>
 * 翻译类型枚举
 */
public enum TranslationType {

    SIMPLIFIED_TO_TRADITIONAL(0, "zh2Hant", "简体转化繁体"),
    TRADITIONAL_TO_SIMPLIFIED(1, "zh2Hans", "繁体转化简体");

    private final int code;
    private final String type;
    private final String description;

    /**
     * The name match is exact and case-sensitive, and a null or unknown name returns null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (TranslationType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }
    /**
     * Returns the code it was given if a constant has it, so of(1) is 1 and of(5) is null. It
     * checks that the code exists rather than converting it.
     */
    public static Integer of(int code) {
        for (TranslationType ty : values()) {
            if (ty.getCode() == code) {
                return ty.getCode();
            }
        }
        return null;
    }
    /**
     * Uses the same scan as of() but returns the constant, e.g. get(0) is
     * SIMPLIFIED_TO_TRADITIONAL.
     */
    public static TranslationType get(int code) {
        for (TranslationType ty : values()) {
            if (ty.getCode() == code) {
                return ty;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    TranslationType(int code, String type, String description) {
        this.code = code;
        this.type = type;
        this.description = description;
    }
}
