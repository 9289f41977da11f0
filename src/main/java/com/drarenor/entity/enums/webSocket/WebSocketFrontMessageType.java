/*
 * Enumerates the websocket message types sent to the front end, with codes -1 to 2. A Jackson
 * delegating creator turns a JSON number into the constant.
 */
package com.drarenor.entity.enums.webSocket;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum WebSocketFrontMessageType {

    WEB_SOCKET_MESSAGE_TYPE_LINK_ERROR(-1, "链接错误"),
    WEB_SOCKET_MESSAGE_TYPE_LINK_SUCCESS(0, "链接成功"),
    WEB_SOCKET_MESSAGE_TYPE_SEND_ANNOUNCEMENT(1, "开始发送公告"),
    WEB_SOCKET_MESSAGE_TYPE_END_ANNOUNCEMENT(2, "结束发送公告"),

    ;
    @EnumValue
    private final int    code;
    private final String description;

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WebSocketFrontMessageType fromCode(int code) {
        for (WebSocketFrontMessageType type : WebSocketFrontMessageType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // An unknown code throws IllegalArgumentException with the localized INVALID_CODE message
        // instead of returning null, so deserializing 3 fails here.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }


    public int getCode() { return code; }
    public String getDescription() { return description; }

    WebSocketFrontMessageType(final int code, final String description) { this.code = code; this.description = description; }
}
