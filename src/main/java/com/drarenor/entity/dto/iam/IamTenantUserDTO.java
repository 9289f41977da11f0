/*
 * Groups the fields that identify tenant users of one app (account, name, free text or primary
 * keys), set through Lombok's builder or all-args constructor.
 */
package com.drarenor.entity.dto.iam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamTenantUserDTO {
    /**
     * 应用id
     */
    private String appId;
    /**
     * 用户账号
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户姓名、邮箱或手机号等
     */
    private String userContent;
    /**
     * 用户主键列表
     */
    private List<Long> userSids;
}
