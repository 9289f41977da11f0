/*
 * Generic IAM reply envelope that pairs an integer code with a typed data payload.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM返回结果
 */
@Data
@NoArgsConstructor
public class IamResult<T> {
    private Integer code;
    private T data;
}
