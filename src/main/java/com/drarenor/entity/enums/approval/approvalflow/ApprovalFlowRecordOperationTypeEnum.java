/*
 * Names the seven actions that can be recorded on an approval record, with codes 0 to 6. They run
 * from reject and pass through abstain, reassign and not yet reviewed to the two super-admin
 * single-vote outcomes. The int code is the JSON form and the label is for display. Lookups go
 * from name to code, from label to constant and from code to constant.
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
 * 审核记录操作类型
 *
 */
@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowRecordOperationTypeEnum")
public enum ApprovalFlowRecordOperationTypeEnum {


    /**
     * Reject takes code 0, so fromCode(0) returns this constant rather than throwing, and an int
     * left at its default of 0 therefore reads as a rejection.
     */
    APPROVAL_FLOW_OPERATION_TYPE_REJECT(0, "驳回"),
    APPROVAL_FLOW_OPERATION_TYPE_THROUGH(1, "通过"),
    APPROVAL_FLOW_OPERATION_TYPE_ABSTENTION(2, "弃权"),
    APPROVAL_FLOW_OPERATION_TYPE_TRANSFER(3, "转派"),
    APPROVAL_FLOW_OPERATION_TYPE_WAIT(4, "未审核"),
    APPROVAL_FLOW_OPERATION_TYPE_ADMINISTRATOR_THROUGH(5, "超管一票通过"),
    APPROVAL_FLOW_OPERATION_TYPE_ADMINISTRATOR_REJECT(6, "超管一票驳回");

    @EnumValue
    @JsonValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Returns null for a null or unrecognised name, while
     * code("APPROVAL_FLOW_OPERATION_TYPE_TRANSFER") returns 3.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ApprovalFlowRecordOperationTypeEnum ty : ApprovalFlowRecordOperationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static ApprovalFlowRecordOperationTypeEnum of(String desc) {
        for (ApprovalFlowRecordOperationTypeEnum ty : ApprovalFlowRecordOperationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Scans the constants in declaration order and throws for any code below 0 or above 6.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowRecordOperationTypeEnum fromCode(int code) {
        for (ApprovalFlowRecordOperationTypeEnum type : ApprovalFlowRecordOperationTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
