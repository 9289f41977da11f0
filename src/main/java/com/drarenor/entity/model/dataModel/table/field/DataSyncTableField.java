/*
 * Lombok-generated data holder describing one table sync: source table, datasource and schema,
 * target datasource and table, the column list, StarRocks table type and classification defaults.
 * With the no-arg constructor, level starts at 3 and lifeCycle at 4; the all-args constructor sets
 * every field in declaration order.
 */
package com.drarenor.entity.model.dataModel.table.field;

import com.drarenor.entity.enums.dataModel.table.TableType;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 表字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataSyncTableField {
    private String tableCode;
    /**
     * 源表名
     */
    private String sourceTableName;

    /**
     * 源表数据源id
     */
    private Integer sourceDataSourceId;

    /**
     * 目的表数据源id
     */
    private Integer dataSourceId;

    /**
     * Each DataSyncField carries a column's name and type plus its partition, primary-key and
     * distribution-key flags.
     */
    private List<DataSyncField> fields;

    private Long userId;

    private Integer processDefinitionId;

    private String sourceSchema;

    @ApiModelProperty(value = "starrocks 表类型：1-主键表 2-明细表 3-聚合表 4-更新表")
    private TableType tableType;

    /**
     * 数据直接来源下层
     */
    private String layerCode;

    /**
     * 业务实体
     */
    private String entity;

    /**
     * The default of 3 holds only for the no-arg constructor; the all-args constructor replaces it
     * with the passed value, even null.
     */
    private Integer level = 3;

    /**
     * 数据生命周期 1-实时表 2-临时表 3-归档表 4-长期表 5停用表
     */
    private Integer lifeCycle = 4;

    private String tableName;

    private Integer createCdcEnable;

    private String taskId;
}
