/*
 * Gives the character pools for random replacement: digits (0), letters (1) or both (2). Each has
 * a Chinese desc and holds the pool itself in charValue. Lookup by Java name or by desc returns
 * null when unmatched, and Jackson writes the code.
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
@EnumDict(name = "dataSecurityRuleReplaceType")
public enum ReplaceTemplateTypeRandomChar {

    NUMBERS(0, "数字", "1234567890"),

    LETTERS(1, "字母", "abcdefghijklmnopqrstuvwxyz"),

    NUMBERS_AND_LETTERS(2, "数字与字母", "abcdefghijklmnopqrstuvwxyz1234567890"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * The digit pool has 10 characters and ends with 0, the letter pool has 26 lowercase letters
     * with no capitals, and the combined pool has those 36 with the letters first.
     */
    private final String charValue;

    /**
     * 获取指定名字的枚举编码
     *
     * @param name name
     * @return code
     */
    public static Integer code(String name) {
        // A null name returns null at once; otherwise code("LETTERS") gives 1 and an unknown name
        // gives null.
        if (name == null) {
            return null;
        }
        for (ReplaceTemplateTypeRandomChar ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * 转换类型
     *
     * @param desc 转换类型
     * @return of
     */
    public static ReplaceTemplateTypeRandomChar of(String desc) {
        for (ReplaceTemplateTypeRandomChar ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    @JsonValue
    public int getCode() {
        return code;
    }
}
