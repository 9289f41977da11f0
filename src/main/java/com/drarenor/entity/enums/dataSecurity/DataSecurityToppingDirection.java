/*
 * Flags whether an item is topped (1) or not (0), using English descs. code finds a constant by
 * Java name and of finds it by desc, each returning null on no match.
 */
package com.drarenor.entity.enums.dataSecurity;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

@Getter
@AllArgsConstructor
@EnumDict(name = "dataSecurityToppingDirection")
public enum DataSecurityToppingDirection {

    UN_TOPPING(0, "un topping"),

    TOPPING(1, "topping");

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
        // A null name returns null at once, and a name that matches no constant also ends in null.
        if (name == null) {
            return null;
        }
        for (DataSecurityToppingDirection ty : values()) {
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
    public static DataSecurityToppingDirection of(String desc) {
        // The desc must match exactly, space included: of("un topping") gives UN_TOPPING, while
        // of("UN_TOPPING") and of("un_topping") give null.
        for (DataSecurityToppingDirection ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }
}
