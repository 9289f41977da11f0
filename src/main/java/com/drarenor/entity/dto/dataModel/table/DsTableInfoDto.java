package com.drarenor.entity.dto.dataModel.table;

import com.drarenor.entity.dto.commons.BasePageDto;
import com.drarenor.entity.enums.dataSource.DbType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 数据源表查询参数
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DsTableInfoDto extends BasePageDto {
    /**
     * 数据源
     */
    private Integer datasourceId;
    /**
     * 数据源db名称
     */
    private String dbName;
    /**
     * 数据源类型
     */
    @Builder.Default
    private DbType dbType = DbType.HIVE;
    /**
     * 数据源表名称
     */
    private String tableCode;
    /**
     * 查询方式，1:sql查询;2：表查询;表查询，只查询该表的schema；sql查询，通过sql查询
     */
    @Builder.Default
    private Integer searchWay = 1;
    /**
     * 数据源sql
     */
    private String sql;
    /**
     * 表schema
     */
    private String schema;
    /**
     * 数据源表guId
     */
    private String tableGuId;

    /**
     * 目标table的租户
     */
    private Long tenantId;
}
