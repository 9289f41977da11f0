/*
 * Message types stored through MyBatis-Plus by int code, from -1 for a link error up to 3 for a
 * workflow status message. Jackson's delegating creator fromCode maps a JSON integer straight to
 * its constant by scanning every constant's code.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum WebSocketMessageType {
    WEB_SOCKET_MESSAGE_TYPE_LINK_ERROR(-1, "链接错误"),
    WEB_SOCKET_MESSAGE_TYPE_LINK_SUCCESS(0, "链接成功"),
    WEB_SOCKET_MESSAGE_TYPE_SEND_ANNOUNCEMENT(1, "开始发送公告"),
    WEB_SOCKET_MESSAGE_TYPE_END_ANNOUNCEMENT(2, "结束发送公告"),
    WEB_SOCKET_MESSAGE_TYPE_PROCESS_STATUS(3, "发送工作流状态");
    @EnumValue
    private final int code;
    private final String description;

    /**
     * 根据 code 查找对应的枚举
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WebSocketMessageType fromCode(int code) {
        for (WebSocketMessageType type : WebSocketMessageType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // No match, for example code 4, ends in IllegalArgumentException carrying the message
        // looked up for INVALID_CODE with the code as argument, so fromCode never returns null.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }


    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    private WebSocketMessageType(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
