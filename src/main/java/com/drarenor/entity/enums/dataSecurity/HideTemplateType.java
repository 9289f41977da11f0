/*
 * Lists four cover-masking patterns, coded 0 to 3: keep or cover the first n and last m
 * characters, or keep or cover from position x to y. Each template has three slots, for the two
 * bounds and the replacement character. Lookups by name and by desc return null when unmatched.
 */
package com.drarenor.entity.enums.dataSecurity;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

@Getter
@AllArgsConstructor
@EnumDict(name = "hideTemplateType")
public enum HideTemplateType {

    /**
     * 规则 - 保留前n后m
     */
    RETAIN_THE_FIRST_N_AND_THEN_M(0, "保留前n后m", "保留前{0}后{1},替换字符{2}"),

    /**
     * 规则 - 保留自X至Y
     */
    RETAIN_THE_FIRST_X_AND_THEN_Y(1, "保留自X至y", "保留自{0}至{1},替换字符{2}"),

    /**
     * 规则 - 遮盖前n后m
     */
    COVER_THE_FIRST_N_AND_THEN_M(2, "遮盖前n后m", "遮盖前{0}后{1},替换字符{2}"),

    /**
     * 规则 - 遮盖自x至y
     */
    COVER_THE_FIRST_X_AND_THEN_Y(3, "遮盖自x至y", "遮盖自{0}至{1},替换字符{2}"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    private final String template;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (HideTemplateType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive: constant 1's desc is "保留自X至y", so of("保留自X至Y") returns
     * null.
     */
    public static HideTemplateType of(String desc) {
        for (HideTemplateType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Jackson writes the constant as its code, so COVER_THE_FIRST_X_AND_THEN_Y is written as 3.
     */
    @JsonValue
    public int getCode() {
        return code;
    }
}
