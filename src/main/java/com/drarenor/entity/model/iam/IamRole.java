/*
 * IAM role bean that is identified only by its numeric sid.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM角色
 */
@Data
@NoArgsConstructor
public class IamRole {
    private Long sid;
}
