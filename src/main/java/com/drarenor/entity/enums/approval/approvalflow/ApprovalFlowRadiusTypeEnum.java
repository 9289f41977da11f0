/*
 * Lists the six review kinds an approval flow can serve, with demand work-order reviews on codes 1
 * and 2 and standard data item reviews on codes 3 to 6. Each constant's int code is its JSON form
 * and its desc is a display label. The static helpers map a constant name to its code, a label to
 * its constant, and a code to its constant.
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
 * 审批流程半径类型
 *
 */
@AllArgsConstructor
@Getter
@EnumDict(name = "ApprovalFlowRadiusTypeEnum")
public enum ApprovalFlowRadiusTypeEnum {


    /**
     * 需求工单-需求评审
     */

    APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DEMAND(1, "需求工单-需求评审"),
    /**
     * 需求工单-草案评审
     */
    APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DRAFT(2, "需求工单-草案评审"),
    /**
     * 词根-标准数据项评审
     */
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_WORD(3, "词根-标准数据项评审"),
    /**
     * 值域-标准数据项评审
     */
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_DICT(4, "值域-标准数据项评审"),
    /**
     * 数据元-标准数据项评审
     */
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_ELEMENT(5, "数据元-标准数据项评审"),
    /**
     * 表示类-标准数据项评审
     */
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_EXPRESSION(6, "表示类-标准数据项评审");

    @EnumValue
    @JsonValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Returns a boxed Integer so that a null or unmatched name can yield null, while the name of
     * the dictionary constant yields 4.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (ApprovalFlowRadiusTypeEnum ty : ApprovalFlowRadiusTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * The label must equal the stored desc exactly, so
     * of(APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DRAFT.getDesc()) returns that constant. No desc is
     * null, so of(null) and any unknown label return null.
     */
    public static ApprovalFlowRadiusTypeEnum of(String desc) {
        for (ApprovalFlowRadiusTypeEnum ty : ApprovalFlowRadiusTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Unlike the other lookups, this one throws: fromCode(0) or fromCode(7) raises
     * IllegalArgumentException, and Jackson reading that value fails with it.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowRadiusTypeEnum fromCode(int code) {
        for (ApprovalFlowRadiusTypeEnum type : ApprovalFlowRadiusTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
