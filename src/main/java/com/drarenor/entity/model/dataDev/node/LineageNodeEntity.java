/*
 * Describes one node in a data lineage graph, either a table-level object or a single field, with
 * its codes, names, owning system, database type, state, data source and creation time. It holds
 * values only and has no logic of its own; Lombok generates its constructors, builder and
 * accessors, and Swagger annotations describe it for API documentation.
 */
package com.drarenor.entity.model.dataDev.node;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok's Data builds equals and hashCode from every field, so two nodes match only when all of
 * their values, including id and createTime, are equal.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel(value = "血缘节点对象信息",description = "血缘节点对象信息")
public class LineageNodeEntity {

    @ApiModelProperty(value = "对象唯一标识")
    private Long id;

    @ApiModelProperty(value = "节点类型",notes = "0: 物理表(包含了objectType所有类型) 1:字段(只有字段类型)")
    private Integer type;

    @ApiModelProperty(value = "对象类型",notes = "0: 物理表 1: API接口 2: 文件")
    private Integer objectType;

    @ApiModelProperty(value = "编码",notes = "表编码")
    private String tableCode;

    @ApiModelProperty(value = "编码",notes = "字段编码")
    private String fieldCode;

    @ApiModelProperty(value = "名称",notes = "表名&字段名&API接口名称&文件名称")
    private String name;
    /**
     *  所属系统 0:业务系统 1:数据中台 2:数据应用
     */
    @ApiModelProperty(value = "所属系统类型",notes = "0:业务系统 1:数据中台 2:数据应用")
    private Integer belongSystem;

    /**
     * 数据库类型
     */
    @ApiModelProperty(value = "所属数据库类型",notes = "0:mysql,1:postgresql,2:hive,3:spark,4:clickhouse,5:oracle,6:sqlserver,7:db2,8:impala,9:es,10:starrocks,11:greenplum,12:kafka,13:dm,14:kingbasees")
    private Integer dbType;
    /**
     * 对象状态，0:活跃，1:无效
     */
    @ApiModelProperty(value = "状态",notes = "0: 活跃 1:无效")
    private Integer state;

    @ApiModelProperty(value = "数据库")
    private String database;

    @ApiModelProperty(value = "获取方式", notes = "0:系统解析 1:手工维护 2:系统自动反显")
    private Integer getWay;

    @ApiModelProperty(value = "数据源id")
    private Integer dataSourceId;

    @ApiModelProperty(value = "唯一id")
    private String uniqueId;

    /**
     * The notes give a field's full name one more dot-separated part than its table's, so a field
     * amount in table orders of database db would be db.orders.amount, against db.orders for the
     * table.
     */
    @ApiModelProperty(value = "全称", notes = "表：库名.表名 字段：库名.表名.字段名")
    private String qualifiedName;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;


    /**
     * Builder.Default makes the builder fill in 0 when no value is set, while the all-args
     * constructor stores exactly what it is given, null included.
     */
    @ApiModelProperty(value = "跨越数据库", notes = "0:否 1:是")
    @Builder.Default
    private Integer crossDatabase = 0;

}
