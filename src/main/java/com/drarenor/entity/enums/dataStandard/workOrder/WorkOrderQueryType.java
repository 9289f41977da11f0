/*
 * Enum of work-order list query modes (all, mine, pending), each with an int code and a
 * description. Jackson writes a constant as its code through getCode and reads it back through
 * fromCode, which rejects unknown codes. code and of look up by constant name and by description,
 * and both return null when nothing matches.
 */
package com.drarenor.entity.enums.dataStandard.workOrder;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.springframework.util.ObjectUtils;

/**
 * 工单查询方式.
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

    // 通过数值创建枚举
    @JsonCreator
    public static WorkOrderQueryType fromCode(int code) {
        for (WorkOrderQueryType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // Unlike code and of, an unknown code here throws a localized exception, so a JSON value
        // of 4 fails to deserialize instead of becoming null.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    public static Integer code(String name){
        // Only the exact constant name matches: code("WORK_ORDER_QUERY_TYPE_MY") returns 2, while
        // "我的需求" or a lowercase name returns null.
        if (name == null) return null;
        for (WorkOrderQueryType ty: values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)){
                return ty.getCode();
            }
        }
        return null;
    }

    public static WorkOrderQueryType of(String desc){
        for (WorkOrderQueryType ty : values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)){
                return ty;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    WorkOrderQueryType(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
