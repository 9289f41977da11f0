/*
 * Lists the notification channels for an approval flow, email (1) and text message (2), each with
 * display text. Jackson serializes a constant as its code and rebuilds it through fromCode. code
 * and of map constant names and texts back to codes and constants, returning null when nothing
 * matches.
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
@EnumDict(name = "ApprovalFlowNotificationTypeEnum")
@AllArgsConstructor
public enum ApprovalFlowNotificationTypeEnum {
    /**
     * 邮件
     */
    APPROVAL_FLOW_NOTIFICATION_EMAIL(1, "邮件"),

    /**
     * 短信
     */
    APPROVAL_FLOW_NOTIFICATION_MESSAGE(2, "短信");

    @EnumDict(0)
    @EnumValue
    private final int code;

    @JsonValue
    public int getCode() {
        return code;
    }

    /**
     * A null name returns at once, and "APPROVAL_FLOW_NOTIFICATION_EMAIL" yields 1.
     */
    public static Integer code(String name) {
        if (name == null) {return null;}
        for (ApprovalFlowNotificationTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.name(), name)) {return ty.getCode();}}
        return null;
    }

    /**
     * Text lookup, so of("短信") returns APPROVAL_FLOW_NOTIFICATION_MESSAGE, and null input returns
     * null because no constant has null text.
     */
    public static ApprovalFlowNotificationTypeEnum of(String desc) {
        for (ApprovalFlowNotificationTypeEnum ty : values()) {if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {return ty;}}
        return null;
    }

    /**
     * Unknown codes throw IllegalArgumentException, so a JSON value such as 3 fails
     * deserialization.
     */
    @JsonCreator
    public static ApprovalFlowNotificationTypeEnum fromCode(int code) {
        for (ApprovalFlowNotificationTypeEnum type : ApprovalFlowNotificationTypeEnum.values()) {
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
