/*
 * Two-state flag persisted through MyBatis-Plus as its int code, 0 or 1, with a static lookup that
 * maps a code back to its constant.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum ApiParamRequired {

    IS_NOT_PREVIEW(0, "IS_NOT_PREVIEW"),
    IS_PREVIEW(1, "IS_PREVIEW");

    @EnumValue
    private final int code;
    private final String descp;

    public static ApiParamRequired getEnum(int value) {
        for (ApiParamRequired e : ApiParamRequired.values()) {
            if (e.getCode() == value) {
                return e;
            }
        }
        // Any other code, for example 5 or -1, falls back to IS_PREVIEW, so getEnum never returns
        // null.
        return IS_PREVIEW;
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }

    private ApiParamRequired(final int code, final String descp) {
        this.code = code;
        this.descp = descp;
    }
}
