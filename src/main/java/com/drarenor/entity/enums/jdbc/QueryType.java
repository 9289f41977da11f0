/*
 * Lists the two query modes, each with a numeric code and a type name, which fromType maps back to
 * its constant.
 */
package com.drarenor.entity.enums.jdbc;

import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;

/**
 * 查询类型
 */
@EnumDict(name = "QueryType")
public enum QueryType {
    /**
     * Calcite联邦查询：所有数据源注册到同一个Calcite连接
     */
    CALCITE_FEDERATED(1, "calcite_federated"),
    /**
     * 原生JDBC查询：只在第一个数据源上执行
     */
    JDBC_RAW(2, "jdbc_raw");

    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String type;

    QueryType(final int code, final String type) {
        this.code = code;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    // 通过类型名创建枚举
    public static QueryType fromType(String type) {
        // Exact, case-sensitive match on the type name: "jdbc_raw" gives JDBC_RAW, but "JDBC_RAW"
        // matches nothing.
        for (QueryType queryType : values()) {
            if (queryType.getType().equals(type)) {
                return queryType;
            }
        }
        // Any miss, null included, throws with the localized INVALID_CODE message.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", type));
    }
}
