/*
 * Holds the users authorised for an IAM tenant, each kept as an IamUserByToken.
 */
package com.drarenor.entity.model.iam;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM租户授权用户列表
 */
@Data
@NoArgsConstructor
public class IamTenantUser {
    private List<IamUserByToken> list;
}
