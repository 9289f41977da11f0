/*
 * Names how an approval node is signed off: countersign, coded 1, or or-sign, coded 2, each with
 * display text. JSON carries the int code, written by getCode and read by fromCode. code and of
 * return null rather than throwing when a name or text is not found.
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
@EnumDict(name = "ApprovalFlowNodeTypeEnum")
@AllArgsConstructor
public enum ApprovalFlowNodeTypeEnum {
    /**
     * 会签
     */
    APPROVAL_FLOW_NODE_TYPE_COUNTER_SIGN(1, "会签"),

    /**
     * 或签
     */
    APPROVAL_FLOW_NODE_TYPE_OR_SIGN(2, "或签");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on name(), so "APPROVAL_FLOW_NODE_TYPE_OR_SIGN" gives 2 and
     * lowercase input gives null.
     */
    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowNodeTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    public static ApprovalFlowNodeTypeEnum of(String desc) {
        for (ApprovalFlowNodeTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Throws IllegalArgumentException for 0, 3 or any other unlisted code, using the INVALID_CODE
     * message from I18nUtils.
     */
    @JsonCreator
    public static ApprovalFlowNodeTypeEnum fromCode(int code) {
        for (ApprovalFlowNodeTypeEnum type : ApprovalFlowNodeTypeEnum.values()) {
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
