package com.drarenor.entity.model.iam;

import lombok.Data;

/**
 * 用户权限
 */
@Data
public class IamPermissions {
}
