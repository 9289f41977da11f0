/*
 * Lists who handles an approval node: a user, a role, or a handler specified by the flow, each
 * with an int code and text. Jackson serializes a constant as its code and deserializes through
 * fromCode. code and of resolve by constant name and by text, returning null when nothing matches.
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
@EnumDict(name = "ApprovalFlowHandlerTypeEnum")
@AllArgsConstructor
public enum ApprovalFlowHandlerTypeEnum {
    /**
     * 用户
     */
    APPROVAL_FLOW_HANDLER_TYPE_USER(1, "用户"),

    /**
     * 角色
     */
    APPROVAL_FLOW_HANDLER_TYPE_ROLE(2, "角色"),

    /**
     * 流程指定
     */
    APPROVAL_FLOW_HANDLER_TYPE_CUSTOMIZE(3, "流程指定");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowHandlerTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    /**
     * Null-safe comparison, so of("角色") returns the role constant, while null or unlisted text
     * returns null.
     */
    public static ApprovalFlowHandlerTypeEnum of(String desc) {
        for (ApprovalFlowHandlerTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Codes outside 1 to 3 throw IllegalArgumentException carrying the INVALID_CODE message from
     * I18nUtils.
     */
    @JsonCreator
    public static ApprovalFlowHandlerTypeEnum fromCode(int code) {
        for (ApprovalFlowHandlerTypeEnum type : ApprovalFlowHandlerTypeEnum.values()) {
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
