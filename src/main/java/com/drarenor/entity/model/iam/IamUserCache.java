/*
 * Cached IAM user entry that holds only the user's name.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM用户缓存
 */
@Data
@NoArgsConstructor
public class IamUserCache {
    private String name;
}
