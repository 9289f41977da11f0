/*
 * Unchecked exception carrying the HTTP status an IAM call returned, which callers read back
 * through getStatus.
 */
package com.drarenor.commons.exceptions;

/**
 * IAM服务异常，携带IAM返回的HTTP状态码
 */
public class IamException extends RuntimeException {

    private final int status;

    public IamException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
