/*
 * Three notification channels with codes 0 to 2 and Chinese labels. MyBatis-Plus stores the
 * integer code through @EnumValue on the code field. No static lookup is defined.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

@EnumDict(name = "notificationModeType")
public enum NotificationModeType {
    // email notification mode
    EMAIL_NOTIFICATION_MODE(0, "邮件通知"),
    // group notification mode
    GROUP_NOTIFICATION_MODE(1, "告警组通知"),
    // wechat robot notification mode
    WECHAT_ROBOT_NOTIFICATION_MODE(2, "企业微信机器人通知");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    NotificationModeType(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
