/*
 * Carries the parameters for syncing purchased resources from a source tenant to a target tenant
 * and project. Lombok generates accessors, a builder and both constructors.
 */
package com.drarenor.entity.dto.dataService.api;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 资源同步相关参数
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ResourcesSyncDTO {

    /**
     * 购买的资源类型
     */
    private Integer resourceType;

    /**
     * 源租户ID
     */
    private Long sourceUserId;

    /**
     * 目标租户ID
     */
    private Long targetUserId;

    /**
     * 目标项目id
     */
    private Integer targetProjectId;

    /**
     * Builds a new two-element list with the source first and the target second. Null ids are
     * added as they are, and equal ids appear twice.
     */
    public List<Long> buildUserList() {
        List<Long> userIdList = new ArrayList<>();
        userIdList.add(sourceUserId);
        userIdList.add(targetUserId);
        return userIdList;
    }
}
