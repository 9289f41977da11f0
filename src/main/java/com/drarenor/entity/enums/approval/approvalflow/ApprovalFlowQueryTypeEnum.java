/*
 * Maps the three approval-list query choices to fixed integer codes and labels, with lookups by
 * constant name, by label and by code. Jackson writes each constant as its int code and reads it
 * back through fromCode, so JSON carries 1, 2 or 3 rather than the constant name.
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
 * 审批查询条件类型
 *
 */

@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowQueryTypeEnum")
public enum ApprovalFlowQueryTypeEnum {


    /**
     * 待我审批
     */
    APPROVAL_FLOW_QUERY_TYPE_STAY_ME(1, "待我审批"),
    /**
     * 我的申请
     */
    APPROVAL_FLOW_QUERY_TYPE_MY_APPLY(2, "我的申请"),
    /**
     * 我的审批
     */
    APPROVAL_FLOW_QUERY_TYPE_MY_APPROVAL(3, "我的审批");

    @EnumValue
    @JsonValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Matches the exact, case-sensitive constant name, so
     * code("APPROVAL_FLOW_QUERY_TYPE_MY_APPLY") gives 2, while a null or unknown name gives null
     * instead of throwing.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ApprovalFlowQueryTypeEnum ty : ApprovalFlowQueryTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static ApprovalFlowQueryTypeEnum of(String desc) {
        for (ApprovalFlowQueryTypeEnum ty : ApprovalFlowQueryTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Jackson uses this for incoming ints: fromCode(3) yields
     * APPROVAL_FLOW_QUERY_TYPE_MY_APPROVAL, and any code outside 1 to 3 throws with the
     * INVALID_CODE message from I18nUtils.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowQueryTypeEnum fromCode(int code) {
        for (ApprovalFlowQueryTypeEnum type : ApprovalFlowQueryTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
