/*
 * Lists three classification kinds, each with an int code and a short text; MyBatis-Plus stores
 * the code.
 */
package com.drarenor.commons.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum ClassificationType {

    /**
     * 数据挖掘
     */
    DATA_MINING(1, "mining"),

    /**
     * 数据管道
     */
    DATA_PIPELINE(2, "pipeline"),

    /**
     * 数据质量
     */
    DATA_QUALITY(3, "quality");

    @EnumValue
    private final int code;

    private final String descp;

    /**
     * An unknown code falls back to DATA_MINING instead of null: getEnum(9) returns DATA_MINING.
     */
    public static ClassificationType getEnum(int value){
        for(ClassificationType e : values()){
            if(e.getCode()==value){
                return e;
            }
        }
        //默认返回DATA_MINING
        return DATA_MINING;
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }

    ClassificationType(final int code, final String descp) {
        this.code = code;
        this.descp = descp;
    }
}
