/*
 * Pairs each approval-flow range type with a fixed integer code and a Chinese label, and converts
 * between constant name, label and code. Jackson writes the code through @JsonValue and reads it
 * back through fromCode. The EnumDict annotations number code 0 and desc 1.
 */
package com.drarenor.commons.entity.enums.approvalflow;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Getter;
import org.springframework.util.ObjectUtils;

/**
 * 范围类型
 */
@EnumDict(name = "ApprovalFlowRadiusTypeEnum")
public enum ApprovalFlowRadiusTypeEnum {
    /** 1. 需求工单-需求评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DEMAND(1, "需求工单-需求评审"),
    /** 2. 需求工单-草案评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DRAFT(2, "需求工单-草案评审"),
    /** 3. 词根-标准数据项评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_WORD(3, "词根-标准数据项评审"),
    /** 4. 字典-标准数据项评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_DICT(4, "字典-标准数据项评审"),
    /** 5. 数据元-标准数据项评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_ELEMENT(5, "数据元-标准数据项评审"),
    /** 6. 表示类-标准数据项评审 **/
    APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_EXPRESSION(6, "表示类-标准数据项评审");

    @JsonValue
    @Getter
    @EnumValue
    @EnumDict(value = 0)
    private final int code;

    @Getter
    @EnumValue
    @EnumDict(value = 1)
    private final String desc;


    /**
     * Returns the code for an exact, case-sensitive match on the constant name, e.g.
     * "APPROVAL_FLOW_RADIUS_TYPE_WORK_ORDER_DRAFT" gives 2. A null or unknown name yields null,
     * not an exception.
     */
    public static Integer code(final String name) {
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
     * Matches the whole label exactly. Because no constant has a null label, a null desc finds
     * nothing and returns null.
     */
    public static ApprovalFlowRadiusTypeEnum of(final String desc) {

        for (ApprovalFlowRadiusTypeEnum ty : ApprovalFlowRadiusTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Jackson hands the JSON integer straight to this method, so the payload 4 becomes
     * APPROVAL_FLOW_RADIUS_TYPE_STANDARD_DATA_DICT.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ApprovalFlowRadiusTypeEnum fromCode(int code) {
        for (ApprovalFlowRadiusTypeEnum type : ApprovalFlowRadiusTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        // An unknown code such as 7 throws with the localized INVALID_CODE message, which makes
        // deserialization fail instead of yielding null.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    ApprovalFlowRadiusTypeEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
