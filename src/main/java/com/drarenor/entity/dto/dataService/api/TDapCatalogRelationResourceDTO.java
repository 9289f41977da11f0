/*
 * Links one resource to a list of catalog ids for a tenant, along with its classification,
 * standard and dictionary types.
 */
package com.drarenor.entity.dto.dataService.api;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Through the builder, needDelete stays true unless it is set. The primitive standardType and
 * dictType default to zero rather than null.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class TDapCatalogRelationResourceDTO {

    /**
     * 关联的资源id
     */
    private Integer resourceId;

    /**
     * 关联的目录id列表
     */
    private List<Integer> catalogIds;

    /**
     * 分类类型
     */
    private Integer classificationType;

    /**
     * 标准类型
     */
    private int standardType;

    /**
     * 租户标识
     */
    private Long tenantId;

    /**
     * 字典类型
     */
    private int dictType;

    /**
     * 是否需要删除，默认为 true
     */
    @Builder.Default
    private boolean needDelete = true;
}
