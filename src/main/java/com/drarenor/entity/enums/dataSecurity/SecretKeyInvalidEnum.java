/*
 * Marks a secret key as invalid (0, 失效) or valid (1, 有效). code turns a Java constant name into its
 * code and of turns a Chinese desc into its constant. Each returns null when nothing matches, so
 * callers must tell null apart from INVALID.
 */
package com.drarenor.entity.enums.dataSecurity;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

@Getter
@AllArgsConstructor
@EnumDict(name = "secretKeyInvalidEnum")
public enum SecretKeyInvalidEnum {
    /**
     * 状态 - 失效
     */
    INVALID(0, "失效"),

    /**
     * 状态 - 有效
     */
    VALID(1, "有效"),

    ;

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
        for (SecretKeyInvalidEnum ty : values()) {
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
    public static SecretKeyInvalidEnum of(String desc) {
        // of("有效") gives VALID, while an English word such as "valid", or a null desc, gives null.
        for (SecretKeyInvalidEnum ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }
}
