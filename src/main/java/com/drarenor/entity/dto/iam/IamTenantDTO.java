/*
 * Carries a tenant's numeric key and its string code, built through the builder or either
 * constructor.
 */
package com.drarenor.entity.dto.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class IamTenantDTO {
    private Long tenantSid;
    private String tenantId;
}
