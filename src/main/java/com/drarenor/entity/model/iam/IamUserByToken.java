/*
 * Basic IAM user data (account id, numeric key and name). buildIamUserBase maps it into a UserInfo
 * for the logged-in user.
 */
package com.drarenor.entity.model.iam;

import com.drarenor.entity.model.user.UserInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM用户基础信息
 */
@Data
@NoArgsConstructor
public class IamUserByToken {
    /**
     * 用户账号
     */
    private String id;
    /**
     * 用户主键
     */
    private Long sid;
    /**
     * 用户名称
     */
    private String name;

    /**
     * 转换为用户信息
     */
    public UserInfo buildIamUserBase() {
        // Only sid and userName are copied. The account id is dropped, and tenantId, appToken, ip
        // and userType stay null in the built UserInfo.
        return UserInfo.builder()
                .sid(sid)
                .userName(name)
                .build();
    }
}
