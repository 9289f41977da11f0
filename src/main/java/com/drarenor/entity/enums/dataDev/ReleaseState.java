/*
 * Two release states with codes 0 and 1, stored by MyBatis-Plus as the integer code.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

public enum ReleaseState {

    /**
     * 发布状态
     */
    OFFLINE(0, "下线"),
    ONLINE(1, "上线");

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumDict(1)
    private final String descp;

    ReleaseState(int code, String descp) {
        this.code = code;
        this.descp = descp;
    }

    /**
     * Matches on declaration position, not on code. OFFLINE is position 0 with code 0 and ONLINE
     * is position 1 with code 1, so the two agree. Any other value returns null.
     */
    public static ReleaseState getEnum(int value) {
        for (ReleaseState e : values()) {
            if (e.ordinal() == value) {
                return e;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }
}
