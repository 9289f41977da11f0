/*
 * Identifies a user linked to a role by its numeric sid only.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 角色关联用户
 */
@Data
@NoArgsConstructor
public class IamAssociationUserInRole {
    private Long sid;
}
