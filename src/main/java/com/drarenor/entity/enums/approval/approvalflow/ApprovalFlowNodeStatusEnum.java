/*
 * Holds whether an approval flow node is disabled (0) or enabled (1), with display text for each.
 * Jackson maps a constant to and from its int code through getCode and fromCode. code and of
 * resolve by constant name and by text, yielding null for null or unknown input.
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
@EnumDict(name = "ApprovalFlowNodeStatusEnum")
@AllArgsConstructor
public enum ApprovalFlowNodeStatusEnum {
    /**
     * 停用
     */
    APPROVAL_FLOW_NODE_STATUS_CEASE(0, "未启用"),

    /**
     * 有效
     */
    APPROVAL_FLOW_NODE_STATUS_EFFICIENT(1, "启用");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowNodeStatusEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    /**
     * Compares against desc, so of("未启用") returns APPROVAL_FLOW_NODE_STATUS_CEASE and of("启用")
     * returns the enabled constant.
     */
    public static ApprovalFlowNodeStatusEnum of(String desc) {
        for (ApprovalFlowNodeStatusEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Any code but 0 or 1 throws IllegalArgumentException with the INVALID_CODE message.
     */
    @JsonCreator
    public static ApprovalFlowNodeStatusEnum fromCode(int code) {
        for (ApprovalFlowNodeStatusEnum type : ApprovalFlowNodeStatusEnum.values()) {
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
