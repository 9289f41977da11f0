/*
 * Unchecked business error whose message is either given directly or taken from a Status,
 * optionally formatted with arguments through getMsg.
 */
package com.drarenor.commons.exceptions;

import com.drarenor.entity.enums.status.Status;

/**
 * 业务异常
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(Status status) {
        super(status.getMsg());
    }

    public BusinessException(Status status, Object... args) {
        super(status.getMsg(args));
    }
}
