/*
 * Five task classifications with codes 1 to 5. MyBatis-Plus persists each one as its integer code
 * through @EnumValue.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum ClassificationType {
    DATA_MINING(1, "mining"),
    DATA_PIPELINE(2, "pipeline"),
    DATA_QUALITY(3, "quality"),
    METADATA_COLLECTION(4, "metadata collection"),
    DATA_DEBUG(5,"data debug");


    @EnumValue
    private final int code;

    private final String descp;

    /**
     * Unlike the other lookups here, an unknown value never yields null. 0 or 6 falls back to
     * DATA_MINING, so a bad code cannot be told apart from code 1.
     */
    public static ClassificationType getEnum(int value) {
        for (ClassificationType e : values()) {
            if (e.getCode() == value) {
                return e;
            }
        }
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
