/*
 * Defines the two things an approval flow association can point at, a flow definition or a node
 * definition, each with an int code and text. Jackson writes a constant as its code through
 * getCode and reads it back through fromCode. code and of map the constant name and the text,
 * returning null when nothing matches.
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
@EnumDict(name = "ApprovalFlowAssociationTypeEnum")
@AllArgsConstructor
public enum ApprovalFlowAssociationTypeEnum {
    /**
     * 流程定义
     */
    APPROVAL_FLOW_ASSOCIATION_TYPE_DEFINITION(1, "流程定义关联"),

    /**
     * 节点定义
     */
    APPROVAL_FLOW_ASSOCIATION_TYPE_NODE(2, "节点定义关联");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    /**
     * Matches name() exactly and case-sensitively, so code("APPROVAL_FLOW_ASSOCIATION_TYPE_NODE")
     * returns 2, and a null or unknown name returns null.
     */
    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowAssociationTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    public static ApprovalFlowAssociationTypeEnum of(String desc) {
        for (ApprovalFlowAssociationTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Any code other than 1 or 2 throws IllegalArgumentException with a message from I18nUtils
     * under key INVALID_CODE.
     */
    @JsonCreator
    public static ApprovalFlowAssociationTypeEnum fromCode(int code) {
        for (ApprovalFlowAssociationTypeEnum type : ApprovalFlowAssociationTypeEnum.values()) {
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
