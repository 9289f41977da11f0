/*
 * Constants stored through MyBatis-Plus by int code, from -1 for a link error up to 2 for the end
 * of an announcement. Jackson builds a constant from a JSON integer through the delegating creator
 * fromCode, which scans all constants and fails rather than return null.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * 面向前端输出的websocket消息类型
 */
public enum WebSocketFrontMessageType {
    WEB_SOCKET_MESSAGE_TYPE_LINK_ERROR(-1, "链接错误"),
    WEB_SOCKET_MESSAGE_TYPE_LINK_SUCCESS(0, "链接成功"),
    WEB_SOCKET_MESSAGE_TYPE_SEND_ANNOUNCEMENT(1, "开始发送公告"),
    WEB_SOCKET_MESSAGE_TYPE_END_ANNOUNCEMENT(2, "结束发送公告");

    @EnumValue
    private final int code;
    private final String description;

    /**
     * 根据 code 查找对应的枚举
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WebSocketFrontMessageType fromCode(int code)   {
        for (WebSocketFrontMessageType type : WebSocketFrontMessageType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // An unknown code, such as 7, throws IllegalArgumentException with a message built from
        // the INVALID_CODE key and the code, so deserializing that value fails.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }


    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    private WebSocketFrontMessageType(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
