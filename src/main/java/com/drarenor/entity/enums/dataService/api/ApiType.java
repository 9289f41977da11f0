/*
 * Enum of API creation modes, each with an int code and a display name. of turns an Integer code
 * into a constant: a null code is rejected with a BusinessException, and a code that matches no
 * constant gets a localized IllegalArgumentException.
 */
package com.drarenor.entity.enums.dataService.api;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;

import org.springframework.util.ObjectUtils;

public enum ApiType {
    /**
     * Declaration order differs from code order, so ordinal and code do not agree: SCRIPT has
     * ordinal 0 but code 1.
     */
    SCRIPT(1, "脚本模式"),
    GUIDE(0, "数据共享API（单表向导）"),
    CUBE(2,"DataCube API（多表向导）");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String name;

    ApiType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static ApiType of(Integer apiType) {
        if (ObjectUtils.isEmpty(apiType)) {
            throw new BusinessException(Status.DATA_IS_NULL, "apiType");
        }
        for (ApiType type : values()) {
            // apiType is unboxed here, which cannot fail because a null value was already rejected
            // above.
            if (type.getCode() == apiType) {
                return type;
            }
        }
        // The message uses the PARAM_INVALID key from the DEFAULT source, with the rejected value,
        // for example 7, as its argument.
        throw new IllegalArgumentException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "PARAM_INVALID", apiType));
    }
}
