/*
 * Lists the two substring masking modes, hold (0, 保留) and truncate (1, 截断). Each has a template
 * with a from-position {0} and a to-position {1}. Lookup by Java name or by desc returns null when
 * unmatched, and Jackson writes the code.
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
@EnumDict(name = "substringTemplateType")
public enum SubstringTemplateType {

    /**
     * 规则 - 保留
     */
    HOLD_RULE(0, "保留", "保留自{0}至{1}"),

    /**
     * 规则 - 截断
     */
    TRUNCATE_RULE(1, "截断", "截断自{0}至{1}"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    private final String template;

    /**
     * code("HOLD_RULE") gives 0, and a null or unknown name gives null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (SubstringTemplateType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * of("截断") gives TRUNCATE_RULE, but template text such as "截断自{0}至{1}" is not a desc and gives
     * null.
     */
    public static SubstringTemplateType of(String desc) {
        for (SubstringTemplateType ty : values()) {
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
