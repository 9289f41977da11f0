package com.drarenor.entity.model.user;

import com.drarenor.entity.enums.commons.UserType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当前登录用户信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserInfo {
    /**
     * 用户主键
     */
    private Long sid;
    /**
     * 租户主键
     */
    private Long tenantId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 应用token
     */
    private String appToken;
    /**
     * 操作ip
     */
    private String ip;
    /**
     * 用户类型
     */
    private UserType userType;
}
