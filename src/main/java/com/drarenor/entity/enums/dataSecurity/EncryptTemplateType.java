/*
 * Lists four encryption choices for masking, each with code 0 to 3, a long Chinese desc rating it,
 * and a short template. MD5, SHA256 and SM3 are marked irreversible and AES reversible. Lookups by
 * Java name and by desc return null on no match, and Jackson writes the code.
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
@EnumDict(name = "encryptTemplateType")
public enum EncryptTemplateType {
    /**
     * 规则 - MD5加密
     */
    MD5_RULE(0, "MD5（不可逆加密，安全性3星，运行速度4星，适用于密码等类型字段）", "MD5加密{0}"),

    /**
     * 规则 - SHA256加密
     */
    SHA256_RULE(1, "SHA256（不可逆加密，安全性4星，运行速度3星，适用于密码等类型字段）", "SHA256加密{0}"),

    /**
     * 规则 - SM3加密
     */
    SM3_RULE(2, "SM3（不可逆加密，安全性5星，运行速度4星，数据国密算法，适用于密码等类型字段）", "SM3加密{0}"),

    /**
     * 规则 - AES加密
     */
    AES_RULE(3, "AES（可逆加密，安全性4星，运行速度5星，利于数据同步后再次计算加工使用）", "AES加密{0}"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Each template holds a single {0} placeholder, left for the caller to fill.
     */
    private final String template;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (EncryptTemplateType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * The desc must match in full, including its full-width parentheses and commas, so a short
     * name such as "MD5" returns null.
     */
    public static EncryptTemplateType of(String desc) {
        for (EncryptTemplateType ty : values()) {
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
