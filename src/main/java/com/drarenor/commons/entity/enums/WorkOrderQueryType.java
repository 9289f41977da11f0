/*
 * Work order query scopes with codes 1 to 3 that Jackson writes and reads as plain integers:
 * getCode supplies the JSON value and fromCode rebuilds the constant, so WORK_ORDER_QUERY_TYPE_MY
 * travels as 2 and 2 reads back as that constant. EnumDict registers it under WorkOrderQueryType,
 * and code and of resolve a constant name or a label, returning null on a miss.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.springframework.util.ObjectUtils;

/**
 * 工单查询类型
 */
@EnumDict(name = "WorkOrderQueryType")
public enum WorkOrderQueryType {
    WORK_ORDER_QUERY_TYPE_ALL(1, "全部需求"),
    WORK_ORDER_QUERY_TYPE_MY(2, "我的需求"),
    WORK_ORDER_QUERY_TYPE_WAIT(3, "待处理");

    @EnumValue
    @EnumDict(0)
    private final int code;

    @EnumValue
    @EnumDict(1)
    private final String desc;

    @JsonValue
    public int getCode() {
        return code;
    }

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (WorkOrderQueryType ty : WorkOrderQueryType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static WorkOrderQueryType of(String desc) {
        for (WorkOrderQueryType ty : WorkOrderQueryType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * 根据 code 查找对应的枚举
     */
    @JsonCreator
    public static WorkOrderQueryType fromCode(int code) {
        for (WorkOrderQueryType type : WorkOrderQueryType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // Unlike code and of, an unknown number such as 0 throws IllegalArgumentException instead
        // of returning null, so invalid JSON input fails deserialization.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    public String getDesc() {
        return desc;
    }

    WorkOrderQueryType(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
