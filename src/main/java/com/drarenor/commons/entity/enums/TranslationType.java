/*
 * Two Chinese script conversions, each with an int code, a short type key such as zh2Hant, and a
 * description. Three static lookups resolve a constant name to its code, a code to itself, or a
 * code to its constant, each returning null when nothing matches.
 */
package com.drarenor.commons.entity.enums;

import org.springframework.util.ObjectUtils;

public enum TranslationType {

    SIMPLIFIED_TO_TRADITIONAL(0, "zh2Hant","简体转化繁体"),
    TRADITIONAL_TO_SIMPLIFIED(1, "zh2Hans","繁体转化简体");

    private final int code;
    private final String type;
    private final String description;

    TranslationType(int code, String type, String description) {
        this.code = code;
        this.type = type;
        this.description = description;
    }

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (TranslationType ty : TranslationType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Returns the given code unchanged when some constant has it and null otherwise, so of(1)
     * gives 1 and of(5) gives null, which makes it a validity check on a code.
     */
    public static Integer of(int type) {
        for (TranslationType ty : TranslationType.values()) {
            if (ty.getCode() == type) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static TranslationType get(int type) {
        for (TranslationType ty : TranslationType.values()) {
            if (ty.getCode() == type) {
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
}
