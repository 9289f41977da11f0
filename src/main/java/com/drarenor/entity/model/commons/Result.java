/*
 * Uniform reply envelope in which every factory fills code and message from a Status, and only
 * success attaches data.
 */
package com.drarenor.entity.model.commons;

import com.drarenor.entity.enums.status.Status;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果
 */
@Data
@NoArgsConstructor
public class Result<T> {

    private Integer code;

    private String msg;

    private T data;

    public static <T> Result<T> success() {
        return success(null);
    }

    public static <T> Result<T> success(T data) {
        // Success is built as the SUCCESS status with code 0, then data is set; success() leaves
        // data null.
        Result<T> result = error(Status.SUCCESS);
        result.setData(data);
        return result;
    }

    public static <T> Result<T> error(Status status) {
        Result<T> result = new Result<>();
        result.setCode(status.getCode());
        result.setMsg(status.getMsg());
        return result;
    }
}
