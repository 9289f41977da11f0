package com.drarenor.entity.dto.iam;

import lombok.Data;

/**
 * 租户用户请求
 */
@Data
public class TenantUserReqDTO {
    /**
     * 用户账号
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 查询关键字
     */
    private String keyword;
}
