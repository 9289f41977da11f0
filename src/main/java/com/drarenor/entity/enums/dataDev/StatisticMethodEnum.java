/*
 * Holds the two ways a statistic can be computed, an estimate or an actual count, and rebuilds a
 * constant from its int code when JSON is read.
 */
package com.drarenor.entity.enums.dataDev;

import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * 统计方式枚举
 */
public enum StatisticMethodEnum {
    STATISTIC_METHOD_ESTIMATE(1, "预估值计算"),
    STATISTIC_METHOD_COUNT_ACTUAL(2, "实际值计算");

    private final int code;
    private final String description;

    // 静态工厂方法，将int值转换为枚举实例
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static StatisticMethodEnum fromCode(final int code) {
        for (final StatisticMethodEnum type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        // The message is looked up under the key INVALID_CODE, with the rejected code as its
        // argument.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    StatisticMethodEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
