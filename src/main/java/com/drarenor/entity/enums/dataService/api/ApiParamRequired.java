/*
 * Two-state enum that is stored by its int code, with getEnum turning a stored code back into a
 * constant.
 */
package com.drarenor.entity.enums.dataService.api;

import com.baomidou.mybatisplus.annotation.EnumValue;

/**
 * 枚举类是否是内置参数
 */
public enum ApiParamRequired {
    IS_NOT_PREVIEW(0,"IS_NOT_PREVIEW"),
    IS_PREVIEW(1,"IS_PREVIEW");

    public static ApiParamRequired getEnum(int code){
        for(ApiParamRequired e: ApiParamRequired.values()) {

            if(e.getCode() == code) {
                return e;
            }
        }

        // An unknown code does not give null or throw; it falls back to IS_PREVIEW, so getEnum(5)
        // returns IS_PREVIEW.
        return IS_PREVIEW;
    }

    @EnumValue
    private final int code;
    private final String descp;
    public int getCode() {
        return code;
    }
    public String getDescp() {
        return descp;
    }
    ApiParamRequired(final int code,final String descp) {
        this.code = code;
        this.descp = descp;
    }
}
