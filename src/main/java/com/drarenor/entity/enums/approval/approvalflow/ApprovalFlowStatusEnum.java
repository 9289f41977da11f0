/*
 * Encodes whether an approval flow is stopped (0) or in effect (1), with a display label for each.
 * The int code is what Jackson writes and what fromCode accepts, while code and of give
 * null-returning lookups by constant name and by label.
 */
package com.drarenor.entity.enums.approval.approvalflow;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.springframework.util.ObjectUtils;

/**
  * 审批流程状态
  *
  */
@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowStatusEnum")
public enum ApprovalFlowStatusEnum {


    /**
     * 停止
     */

    APPROVAL_FLOW_STATUS_CEASE(0, "停止"),
    /**
     * 生效
     */
    APPROVAL_FLOW_STATUS_EFFICIENT(1, "生效");

    /**
     * Because this is the JsonValue, a serialized status is a bare number, such as 1 for
     * APPROVAL_FLOW_STATUS_EFFICIENT.
     */
    @EnumValue
    @JsonValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * code("APPROVAL_FLOW_STATUS_CEASE") returns 0, which differs from the null returned for an
     * unknown name, so callers must check for null rather than zero.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ApprovalFlowStatusEnum ty : ApprovalFlowStatusEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static ApprovalFlowStatusEnum of(String desc) {
        for (ApprovalFlowStatusEnum ty : ApprovalFlowStatusEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Any int other than 0 or 1, for example 2, throws IllegalArgumentException instead of
     * returning null.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowStatusEnum fromCode(int code) {
        for (ApprovalFlowStatusEnum type : ApprovalFlowStatusEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
