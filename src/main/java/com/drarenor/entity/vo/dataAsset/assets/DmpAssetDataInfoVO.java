/*
 * Holds the details of one data asset (table, model, API or file) as a plain value object. Lombok
 * generates its accessors, equality, string form and constructors, and Swagger annotations
 * describe each field in the generated API documentation.
 */
package com.drarenor.entity.vo.dataAsset.assets;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * The all-args constructor takes parameters in field declaration order, so adding or reordering
 * fields changes its signature for every caller.
 */
@Slf4j
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DmpAssetDataInfoVO {
    /**
     * The string identifier labelled "_id" is kept apart from the integer assetId, so the two are
     * set independently.
     */
    @ApiModelProperty("_id")
    private String id;

    @ApiModelProperty("统一名称字段")
    private String name;

    @ApiModelProperty("统一编码字段")
    private String code;

    @ApiModelProperty("主键ID")
    private Integer assetId;

    @ApiModelProperty("数据来源 0-数据中台 1-开发平台 2-业务中台")
    private Integer dataSource;

    @ApiModelProperty("资产编码（全局唯一资产ID）")
    private String assetCode;

    /**
     * The label lists four kinds by name, but the field holds an integer, and this class defines
     * no mapping between them.
     */
    @ApiModelProperty("资产类型(table/model/api/file)")
    private Integer assetType;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("创建时间")
    private Date createTime;


    @ApiModelProperty("更新时间")
    private Date updateTime;

    @ApiModelProperty("创建人ID")
    private Long createId;

    @ApiModelProperty("更新人ID")
    private Long updateId;

    @ApiModelProperty("表描述")
    private String description;

    @ApiModelProperty("分域主题id(取分域中的主题域目录)")
    private Integer domainId;

    @ApiModelProperty("业务系统id(取分域中的业务系统目录和应用目录)")
    private Integer domainClassId;

    @ApiModelProperty("所属分层id")
    private Integer layerId;

    @ApiModelProperty("数仓id")
    private Integer dataWarehouseId;

    @ApiModelProperty("自定义目录id")
    private Integer customDirectoryId;

    @ApiModelProperty("数据状态 1-显示 2-隐藏 3-已删除")
    private Integer assetStatus;

    @ApiModelProperty("冷热标签 0-未知 1-热数据 2-温数据 3-冷数据 4-僵尸数据")
    private Integer dataLifeCycleTag;

    @ApiModelProperty("安全等级 安全等级表的id")
    private Integer safeLevel;

    @ApiModelProperty("安全级别代码")
    private String safeLevelCode;

    /**
     * Nothing initializes this list, so it is null until it is set and callers must handle that.
     */
    @ApiModelProperty("标签id")
    private List<Integer> tags;

    @ApiModelProperty("负责人ID")
    private Long ownerId;

    @ApiModelProperty("负责人姓名")
    private String ownerName;

    @ApiModelProperty("组织部门ID")
    private Long orgDepartmentId;

    @ApiModelProperty("组织部门")
    private String orgDepartment;

    @ApiModelProperty("质量评分")
    private Double qualityScore;

    @ApiModelProperty("业务类型")
    private Integer businessType;

    @ApiModelProperty("数据源ID，对应数据源表主键")
    private Integer dataSourceId;

    @ApiModelProperty("数据源类型")
    private Integer dataSourceType;

    @ApiModelProperty("数据库名称")
    private String dbName;

    @ApiModelProperty("数据源名称")
    private String dataSourceName;

    @ApiModelProperty("资产来源类型：1-规范建表  2-元数据同步")
    private Integer assetSourceType;

    @ApiModelProperty("数据库类型")
    private Integer dbType;

    /**
     * The default of 1 applies only through the no-args constructor; the all-args constructor
     * overwrites it with whatever is passed, including null.
     */
    @ApiModelProperty(value = "模型类型 0-逻辑模型 1-物理模型",
            notes = "资产类别是模型类别下需要传参，默认物理模型",
            example = "1")
    private Integer modelType = 1;

    @ApiModelProperty("API类型")
    private Integer apiType;

    @ApiModelProperty("存储类型")
    private String fileType;

    /**
     * The size in bytes is stored as text, so callers must parse it before comparing or summing.
     */
    @ApiModelProperty("文件大小(字节)")
    private String fileSize;

    @ApiModelProperty("HDFS存储路径")
    private String storagePath;

    @ApiModelProperty("api路径")
    private String apiPath;

    @ApiModelProperty("api请求类型")
    private Integer apiRequestType;

    @ApiModelProperty("api请求参数")
    private String apiRequestParam;

    @ApiModelProperty("api返回参数")
    private String apiResponseParam;

    @ApiModelProperty("sql示例")
    private String apiSqlExp;

    @ApiModelProperty("数据同步进程Id")
    private Integer metaSyncProcessId;

    @ApiModelProperty("创建人名称")
    private String createUser;

    @ApiModelProperty("更新人名称")
    private String updateUser;

    /**
     * Unlike the other fields, this one has no description in the generated documentation.
     */
    private String schema;

    /**
     * This flag encodes deletion as 0, while assetStatus uses 3 for deleted, so the two fields
     * must not be compared directly.
     */
    @ApiModelProperty("0-已删除 1-未删除")
    private Integer dataLifeCycleTagState;

}
