/*
 * Holds a role id and its status, filled through Lombok's builder or the all-args constructor.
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
public class IamRoleDTO {
    /**
     * 角色id
     */
    private String roleId;
    /**
     * 状态
     */
    private Integer status;
}
