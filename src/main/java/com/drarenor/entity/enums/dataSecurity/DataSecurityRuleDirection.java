/*
 * Gives the direction a masking rule works from: before (0, 前), after (1, 后) or all characters (2,
 * "-"). Lookups by constant name and by desc return null when nothing matches, and Jackson writes
 * a constant as its integer code.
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
@EnumDict(name = "dataSecurityRuleDirection")
public enum DataSecurityRuleDirection {

    BEFORE_THE_CHARACTER(0, "前"),

    AFTER_THE_CHARACTER(1, "后"),

    ALL_THE_CHARACTER(2, "-");

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * 获取指定名字的枚举编码
     *
     * @param name name
     * @return code
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataSecurityRuleDirection ty : values()) {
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
    public static DataSecurityRuleDirection of(String desc) {
        for (DataSecurityRuleDirection ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    @JsonValue
    private int getCode() {
        return code;
    }
}
