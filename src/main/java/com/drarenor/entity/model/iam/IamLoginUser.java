/*
 * IAM login identity that buildIamUserBase turns into the application's UserInfo.
 */
package com.drarenor.entity.model.iam;

import com.drarenor.entity.enums.commons.UserType;
import com.drarenor.entity.model.user.UserInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM登录用户
 */
@Data
@NoArgsConstructor
public class IamLoginUser {
    /**
     * 用户token
     */
    private String token;
    /**
     * 用户账号
     */
    private String userId;
    /**
     * 租户编号
     */
    private String tenantId;
    /**
     * 租户名称
     */
    private String tenantName;
    /**
     * 租户主键
     */
    private Long tenantSid;
    /**
     * 用户类型
     */
    private UserType userType;

    /**
     * 转换为当前登录用户信息
     */
    public UserInfo buildIamUserBase() {
        // Only three fields carry over: userId becomes userName, the numeric tenantSid (not the
        // string tenantId) becomes tenantId, and userType is copied; token and tenantName are
        // dropped.
        return UserInfo.builder()
                .userName(userId)
                .tenantId(tenantSid)
                .userType(userType)
                .build();
    }
}
