/*
 * Describes a table linked to a resource. Two instances count as the same table when their code
 * and data source match, so hash-based collections collapse duplicates.
 */
package com.drarenor.entity.dto.dataService.api;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok adds accessors and toString but keeps the hand-written equals and hashCode below.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class TDapTableRelationResourceDTO {

    /**
     * 表id
     */
    private Integer tableId;

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 表编码
     */
    private String tableCode;

    /**
     *数据源ID
     */
    private Integer dataSourceId;

    /**
     * 关联的资源id
     */
    private Integer resourceId;

    /**
     * 租户id
     */
    private Long tenantId;

    /**
     * 分类类型
     */
    private Integer classificationType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TDapTableRelationResourceDTO that = (TDapTableRelationResourceDTO) o;
        // The same code in a different data source is a different table. The id, name, resource,
        // tenant and classification are ignored, so rows for different resources can compare
        // equal.
        return Objects.equals(tableCode, that.tableCode) && Objects.equals(dataSourceId, that.dataSourceId);  // 两个字段作为唯一标识来比较
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects share a hash.
        return Objects.hash(tableCode, dataSourceId); // 哈希值也基于两个字段
    }
}
