/*
 * Lists the same four masking rule kinds as DataSecurityRuleConfigType, with the same names and
 * codes 0 to 3 but Chinese display descs. A constant can be resolved by Java name, by desc or by
 * code, each returning null on no match, and Jackson writes a constant as its code.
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
@EnumDict(name = "dataSecurityRuleType")
public enum DataSecurityRuleType {
    /**
     * 数据脱敏規則 - 遮盖脱敏
     */
    HIDE_RULE(0, "遮盖脱敏"),

    /**
     * 数据脱敏規則 - 替換脱敏
     */
    REPLACE_RULE(1, "替换脱敏"),

    /**
     * 数据脱敏規則 - 截断脱敏
     */
    SUBSTRING_RULE(2, "截断脱敏"),

    /**
     * 数据脱敏規則 - 加密脱敏
     */
    ENCRYPT_RULE(3, "加密脱敏"),
    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataSecurityRuleType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static DataSecurityRuleType of(String desc) {
        for (DataSecurityRuleType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Both ints are boxed to Integer and compared with equals, so of(2) gives SUBSTRING_RULE and
     * of(9) gives null. An int argument picks this overload over of(String).
     */
    public static DataSecurityRuleType of(int code) {
        for (DataSecurityRuleType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getCode(),code)) {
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
