/*
 * Enum of time units for API rate-limit periods, each carrying a stored int code, a label and a
 * conversion ratio. fromCode turns a stored code back into a constant by scanning all values, and
 * returns null when no constant has that code.
 */
package com.drarenor.entity.enums.dataService.api;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.math.BigDecimal;

/**
 * api频率限制的单位枚举
 */
public enum ApiLimitPeriodUnit {
    /**
     * Each ratio is the number of seconds in one unit: 3600 for an hour, 60 for a minute and 1 for
     * a second.
     */
    HOUR(0,"hour", new BigDecimal(3600)),
    MINUTE(1,"minute", new BigDecimal(60)),
    SECOND(2,"second", new BigDecimal(1));

    // 编码
    @EnumValue
    private final int code;
    // 描述
    private final String desc;
    // 转换率
    private final BigDecimal conversionRatio;

    ApiLimitPeriodUnit(int code,String desc, BigDecimal conversionRatio) {
        this.code = code;
        this.desc = desc;
        this.conversionRatio = conversionRatio;
    }

    public static ApiLimitPeriodUnit fromCode(int code) {
        for (ApiLimitPeriodUnit type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // An unknown code such as 3 gives null, so callers must check the result before using it.
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public BigDecimal getConversionRatio() {
        return conversionRatio;
    }
}
