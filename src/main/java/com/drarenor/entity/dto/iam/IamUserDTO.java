/*
 * Plain Lombok data holder for an IAM user's id, type, tenant type, app id and email, with builder
 * support.
 */
package com.drarenor.entity.dto.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamUserDTO {
    private String id;
    private String type;
    private String tenantType;
    private String appId;
    private String email;
}
