/*
 * Tracks whether a single approval record is still awaiting review, has been reviewed, or was
 * abstained, as codes 0, 1 and 2 with display labels. Jackson emits the code through the JsonValue
 * field and resolves incoming ints with fromCode. The code and of methods are lookups by constant
 * name and by label that return null when nothing matches.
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
 * 审核记录状态类型
 *
 */
@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowRecordStatusTypeEnum")
public enum ApprovalFlowRecordStatusTypeEnum {

    /**
     * 未审批
     */
    APPROVAL_FLOW_OPERATION_STATUS_UNAPPROVED(0, "未审批"),
    /**
     * 已审批
     */
    APPROVAL_FLOW_OPERATION_STATUS_APPROVED(1, "已审批"),
    /**
     * 弃权
     */
    APPROVAL_FLOW_OPERATION_STATUS_ABSTENTION(2, "弃权");

    /**
     * The abstention status shares code 2 with the abstention action in
     * ApprovalFlowRecordOperationTypeEnum, but the two enums are separate types and a code is only
     * unique within its own enum.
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
        for (ApprovalFlowRecordStatusTypeEnum ty : ApprovalFlowRecordStatusTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Returns the first constant whose label equals desc. The labels here are distinct, so at most
     * one matches, and null comes back when none does.
     */
    public static ApprovalFlowRecordStatusTypeEnum of(String desc) {
        for (ApprovalFlowRecordStatusTypeEnum ty : ApprovalFlowRecordStatusTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * fromCode(1) gives APPROVAL_FLOW_OPERATION_STATUS_APPROVED, and any value outside 0 to 2
     * throws IllegalArgumentException.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowRecordStatusTypeEnum fromCode(int code) {
        for (ApprovalFlowRecordStatusTypeEnum type : ApprovalFlowRecordStatusTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
