/*
 * Marks a websocket message as invalid (0) or effective (1). @EnumValue makes code the persisted
 * value, and fromCode is the Jackson creator used when a JSON number is read.
 */
package com.drarenor.entity.enums.webSocket;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum WebSocketMessageStatusType {

    WEB_SOCKET_MESSAGE_STATUS_INVALID(0, "无效"),
    WEB_SOCKET_MESSAGE_STATUS_EFFECTIVE(1, "有效");

    @EnumValue
    private final int    code;
    private final String description;

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static WebSocketMessageStatusType fromCode(int code) {
        for (WebSocketMessageStatusType type : WebSocketMessageStatusType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // Any code other than 0 or 1 throws IllegalArgumentException carrying the localized
        // INVALID_CODE message.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }


    public int getCode() { return code; }
    public String getDescription() { return description; }

    WebSocketMessageStatusType(final int code, final String description) { this.code = code; this.description = description; }
}
