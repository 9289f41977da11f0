/*
 * Distinguishes two relation kinds, data security encrypt (0) and data security rule (1). code
 * resolves a Java constant name to its code and of resolves an English desc to its constant, each
 * returning null when nothing matches.
 */
package com.drarenor.entity.enums.dataSecurity;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

@Getter
@AllArgsConstructor
@EnumDict(name = "relationBusinessUserEnum")
public enum RelationBusinessUserEnum {

    DATA_SECURITY_ENCRYPT(0, "data security encrypt"),

    DATA_SECURITY_RULE(1, "data security rule");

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
        for (RelationBusinessUserEnum ty : values()) {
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
    public static RelationBusinessUserEnum of(String desc) {
        // The desc is matched exactly, spaces included: of("data security rule") gives
        // DATA_SECURITY_RULE, but of("DATA_SECURITY_RULE") gives null.
        for (RelationBusinessUserEnum ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }
}
