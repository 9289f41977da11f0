/*
 * Lists the data asset operations add, update, delete and carry out. In every constant the stored
 * code, the type and the ordinal are the same number, from 0 to 3.
 */
package com.drarenor.commons.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * 数据资产操作类型
 */
public enum OprationDataAssetsEnum {

    /**
     * 新增
     */
    ADD(0, "add", 0),

    /**
     * 更新
     */
    UPDATE(1, "update", 1),


    /**
     * 删除
     */
    DELETE(2, "delete", 2),

    /**
     * 执行
     */
    CARRY_OUT(3, "carry out", 3),



    ;

    /**
     * 序列化
     */
    @EnumValue
    private final Integer code;
    private final String desc;
    /**
     * Held as Integer but always set from int arguments, so it is never null and getType and
     * getCode can unbox it safely.
     */
    private final Integer type;

    OprationDataAssetsEnum(int code, String desc, int type) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    /**
     * getCode already returns int, so the match is by value; of(4) gives null.
     */
    public static OprationDataAssetsEnum of(int type) {
        for (OprationDataAssetsEnum ty : OprationDataAssetsEnum.values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    /**
     * The CARRY_OUT text contains a space, so of("carry out") matches but of("carry_out") gives
     * null.
     */
    public static OprationDataAssetsEnum of(String desc) {
        for (OprationDataAssetsEnum ty : OprationDataAssetsEnum.values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the plain Enum type, so the result must be cast to OprationDataAssetsEnum before its
     * getters can be used. A null index throws when it is unboxed.
     */
    public static Enum<OprationDataAssetsEnum> indexOf(Integer index){
        return Arrays.stream(OprationDataAssetsEnum.values()).filter(i -> i.ordinal() == index).findAny().orElse(null);
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
