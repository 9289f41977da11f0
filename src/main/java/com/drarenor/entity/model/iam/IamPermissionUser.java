/*
 * Wraps an IAM permission reply. Its result field nests a PermissionResult, which holds the user's
 * role list and permission list as Lombok data beans.
 */
package com.drarenor.entity.model.iam;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM用户权限
 */
@Data
@NoArgsConstructor
public class IamPermissionUser {
    private PermissionResult result;

    /**
     * 用户的角色及权限
     */
    @Data
    @NoArgsConstructor
    public static class PermissionResult {
        private List<IamRoles> roles;
        private List<IamPermissions> permissions;
    }
}
