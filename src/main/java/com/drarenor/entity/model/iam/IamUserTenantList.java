/*
 * Tenant membership entry, keyed by the user's string id.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户所属租户
 */
@Data
@NoArgsConstructor
public class IamUserTenantList {
    private String userId;
}
