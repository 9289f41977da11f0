/*
 * Lists four masking rule kinds (hide, replace, substring and encrypt) with codes 0 to 3 and a
 * config key string as desc. code looks a constant up by its Java name and of looks it up by desc,
 * and both return null when nothing matches.
 */
package com.drarenor.entity.enums.dataSecurity;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

@Getter
@AllArgsConstructor
@EnumDict(name = "dataSecurityRuleConfigType")
public enum DataSecurityRuleConfigType {
    /**
     * 数据脱敏规則 - 遮盖脱敏
     */
    HIDE_RULE(0, "hideRuleConfig"),

    /**
     * 数据脱敏規則 - 替換脱敏
     */
    REPLACE_RULE(1, "replaceRuleConfig"),

    /**
     * 数据脱敏規則 - 截断脱敏
     */
    SUBSTRING_RULE(2, "substringConfig"),

    /**
     * 数据脱敏規則 - 加密脱敏
     */
    ENCRYPT_RULE(3, "encryptConfig"),
    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Matches the exact, case-sensitive constant name, not the desc: code("REPLACE_RULE") gives 1,
     * but code("replaceRuleConfig") gives null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataSecurityRuleConfigType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Every desc is non-null, so of(null) finds no match and returns null without a separate
     * check.
     */
    public static DataSecurityRuleConfigType of(String desc) {
        for (DataSecurityRuleConfigType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }
}
