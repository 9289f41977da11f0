/*
 * Lists the two replacement masking modes, fixed value (0) and random value (1), each with a
 * Chinese desc and a template. Lookup by Java name or by desc returns null when unmatched, and
 * Jackson writes the code.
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
@EnumDict(name = "replaceTemplateType")
public enum ReplaceTemplateType {

    /**
     * 规则 - 固定值替换
     */
    FIXED_VALUE_REPLACEMENT(0, "固定值替换", "替换\"{0}\"{1}字符,替换字符{2}"),

    /**
     * 规则 - 随机值替换
     */
    RANDOM_VALUE_REPLACEMENT(1, "随机值替换", "替换\"{0}\"{1}字符,替换{2}位随机{3}"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * The fixed template has slots {0} to {2}, and the random one adds a fourth slot, {3}. In
     * both, {0} sits inside literal double quotes.
     */
    private final String template;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ReplaceTemplateType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static ReplaceTemplateType of(String desc) {
        for (ReplaceTemplateType ty : values()) {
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
