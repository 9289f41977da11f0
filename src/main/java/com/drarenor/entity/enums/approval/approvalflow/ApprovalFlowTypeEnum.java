/*
 * Distinguishes custom approval flow templates (code 1) from templates built into the system (code
 * 2). The code is the JSON form through the JsonValue field and is resolved back by fromCode. The
 * code and of methods translate a constant name or an exact label and return null when nothing
 * matches.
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
  * 审批流程类型
  *
  */
@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowTypeEnum")
public enum ApprovalFlowTypeEnum {


    /**
     * 自定义模版
     */

    APPROVAL_FLOW_TYPE_CUSTOM(1, "自定义模版"),
    /**
     * 系统内置模板
     */
    APPROVAL_FLOW_TYPE_SYSTEM(2, "系统内置模板");

    /**
     * Codes start at 1 here, so an int left at its default of 0 is not a valid type and fromCode
     * rejects it.
     */
    @EnumValue
    @JsonValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ApprovalFlowTypeEnum ty : ApprovalFlowTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * The comparison is exact text equality against desc, so a label with extra spaces or in
     * another language finds nothing and yields null.
     */
    public static ApprovalFlowTypeEnum of(String desc) {
        for (ApprovalFlowTypeEnum ty : ApprovalFlowTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * fromCode(2) returns APPROVAL_FLOW_TYPE_SYSTEM, and an unmatched code throws rather than
     * returning null as code and of do.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowTypeEnum fromCode(int code) {
        for (ApprovalFlowTypeEnum type : ApprovalFlowTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
