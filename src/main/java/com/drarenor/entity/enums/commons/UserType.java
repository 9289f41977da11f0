package com.drarenor.entity.enums.commons;

/**
 * 用户类型
 */
public enum UserType {
    /**
     * 管理员用户
     */
    ADMIN_USER,
    /**
     * 普通用户
     */
    GENERAL_USER
}
