package com.drarenor.entity.dto.iam;

import lombok.Data;

/**
 * IAM角色新增或更新
 */
@Data
public class IamRoleAddOrUpdateDTO {
    /**
     * 角色id（一个字段都没有时无法作为请求体发送）
     */
    private String id;
    /**
     * 角色名称
     */
    private String name;
}
