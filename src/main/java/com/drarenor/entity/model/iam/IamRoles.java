/*
 * User role entry that carries a string id, with Lombok accessors.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户角色
 */
@Data
@NoArgsConstructor
public class IamRoles {
    private String id;
}
