/*
 * Tracks the status of an approval flow instance: rejected, passed, in progress, not yet approved
 * or cancelled, coded 0 to 4. Jackson reads and writes the int code through fromCode and getCode,
 * so JSON holds numbers rather than constant names. code and of look up by name or by text and
 * return null when none matches.
 */
package com.drarenor.entity.enums.approval.approvalflow;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.springframework.util.ObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@EnumDict(name = "ApprovalFlowInstanceStatusEnum")
@AllArgsConstructor
public enum ApprovalFlowInstanceStatusEnum {
    /**
     * 驳回
     */
    APPROVAL_FLOW_INSTANCE_STATUS_REJECT(0, "驳回"),

    /**
     * 通过
     */
    APPROVAL_FLOW_INSTANCE_STATUS_THROUGH(1, "通过"),

    /**
     * 审批中
     */
    APPROVAL_FLOW_INSTANCE_STATUS_PROCEED(2, "审批中"),

    /**
     * 未审批
     */
    APPROVAL_FLOW_INSTANCE_STATUS_NOWAY(3, "未审批"),

    /**
     * 取消
     */
    APPROVAL_FLOW_INSTANCE_STATUS_CANCEL(4, "取消");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    /**
     * A null name returns early; otherwise the exact constant name is compared, so
     * "APPROVAL_FLOW_INSTANCE_STATUS_CANCEL" gives 4.
     */
    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowInstanceStatusEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    public static ApprovalFlowInstanceStatusEnum of(String desc) {
        for (ApprovalFlowInstanceStatusEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Because rejection is code 0, a 0 from JSON maps to APPROVAL_FLOW_INSTANCE_STATUS_REJECT,
     * while a code such as 5 throws IllegalArgumentException.
     */
    @JsonCreator
    public static ApprovalFlowInstanceStatusEnum fromCode(int code) {
        for (ApprovalFlowInstanceStatusEnum type : ApprovalFlowInstanceStatusEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    @EnumDict(1)
    @EnumValue
    private final String desc;
}
