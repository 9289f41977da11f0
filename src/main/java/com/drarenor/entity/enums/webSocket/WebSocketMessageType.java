/*
 * Enumerates the websocket message types with codes -1 to 3, which is the front-end set plus
 * process status (3). @EnumValue makes MyBatis-Plus store the code, and fromCode is the Jackson
 * delegating creator.
 */
package com.drarenor.entity.enums.webSocket;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum WebSocketMessageType {

    // 链接错误
    WEB_SOCKET_MESSAGE_TYPE_LINK_ERROR(-1, "链接错误"),
    // 链接成功
    WEB_SOCKET_MESSAGE_TYPE_LINK_SUCCESS(0, "链接成功"),
    // 开始发送公告消息
    WEB_SOCKET_MESSAGE_TYPE_SEND_ANNOUNCEMENT(1, "开始发送公告"),
    // 结束发送公告消息
    WEB_SOCKET_MESSAGE_TYPE_END_ANNOUNCEMENT(2, "结束发送公告"),
    // 发送工作流状态的消息
    WEB_SOCKET_MESSAGE_TYPE_PROCESS_STATUS(3, "发送工作流状态"),

    ;

    @EnumValue
    private final int    code;
    private final String description;

    /**
     * Scans the five constants in order, so fromCode(3) gives
     * WEB_SOCKET_MESSAGE_TYPE_PROCESS_STATUS. A value such as 4 or -2 throws with the localized
     * INVALID_CODE message.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WebSocketMessageType fromCode(int code) {
        for (WebSocketMessageType type : WebSocketMessageType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }


    public int getCode() { return code; }
    public String getDescription() { return description; }

    WebSocketMessageType(final int code, final String description) { this.code = code; this.description = description; }
}
