/*
 * Carries the definition of a data table between the API layer and its callers: data source
 * references, naming parts, storage and file format codes, the StarRocks table type, the column
 * list, lifecycle and status flags, and audit fields. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, so the class holds state and has no logic of its own. The Bean
 * Validation constraints take effect only when an instance is validated: entity, name and code
 * must be non-blank, and bucketNum must lie within 1 to 100, though a null bucketNum passes both
 * checks. The creation and modification times and users are hidden from the Swagger model.
 */
package com.drarenor.entity.dto.dataModel.table;

import com.drarenor.entity.enums.dataModel.table.TableType;
import com.drarenor.entity.model.dataModel.table.field.TDapField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * TDapTable
 */
@Data
@ApiModel(value = "接收参数")
public class TDapTableDTO {
    /**
     * 主键
     */
    @ApiModelProperty(position = 0)
    private Integer id;

    /** 数据库 schema */
    @ApiModelProperty(value = "数据库 schema")
    private String schema;
    /**
     * 数据源类型：0-mysql 2-hive
     */
    @ApiModelProperty(value = "(数据源类型)数据源类型 0-mysql 2-hive", required = true, position = 1)
    private Integer dataSourceType;

    /**
     * 数据源
     */
    @ApiModelProperty(value = "(数据源)数据源，对应数据源表主键", required = true, position = 2)
    private Integer dataSourceId;
    /**
     * 数据源名称
     */
    @ApiModelProperty(value = "(数据源)数据源名称", position = 5)
    private String dataSourceName;
    /**
     * 编码规则表主键
     */
    @ApiModelProperty(value = "(编码规则)命名规则表主键", position = 3)
    private Integer codingRuleId;

    /**
     * 分层表主键
     */
    @ApiModelProperty(value = "(分层)分层表主键", position = 4)
    private Integer layerId;

    /**
     * 分域表主键
     */
    @ApiModelProperty(value = "(分域)分域表主键", position = 5)
    private Integer domainId;

    /**
     * 数据实体
     */
    @NotBlank(message = "数据实体不能为空")
    @ApiModelProperty(value = "(数据实体)数据实体，例：“order_item”", required = true, position = 6)
    private String entity;

    /** 等级 */
    @ApiModelProperty(value = "等级")
    private Integer level;

    /** 生命周期*/
    @ApiModelProperty(value = "生命周期")
    private Integer lifeCycle;

    /** 生命周期管理策略ID*/
    @ApiModelProperty(value = "生命周期管理策略ID")
    private Long lifeCycleRuleId;

    /**
     * 是否自动侦测
     */
    @ApiModelProperty(value = "是否自动侦测 0.否 1.是")
    private Integer autoDetect;

    /**
     * 账期枚举
     */
    @ApiModelProperty(value = "账期枚举")
    private Integer period;

    /**
     * 存储类型：f-全量 i-增量
     */
    @ApiModelProperty(value = "(存储类型)存储类型： f-全量 i-增量 his-拉链", position = 8)
    private String storeType;

    /**
     * 表名称
     */
    @NotBlank(message = "表名称不能为空")
    @ApiModelProperty(value = "(表名称)表名称", required = true, position = 10)
    private String name;

    /**
     * 表编码
     */
    @NotBlank(message = "表名编码不能为空")
    @ApiModelProperty(position = 9, required = true,
            value = "(表编码)表名编码,即数据库中真实的表名，唯一，由英文（小写）、数字、下划线组成，由上面的填写的信息拼接而成，例：“ods_erp_order_item_d”")
    private String code;

    /**
     * 分隔符
     */
    @ApiModelProperty(value = "(列分隔符)列之间的分隔符，hive以及PG外部表会有这个配置", position = 11)
    private String delimiter;

    /**
     * 是否外部表
     */
    @ApiModelProperty(value = "(是否外部表)是否外部表 : 1-是 0-否", position = 12)
    private Integer isOuterTable;

    /**
     * 外部路径
     */
    @ApiModelProperty(value = "(外部路径)外部表对应的外部路径", position = 13)
    private String outerPath;

    /**
     * 文件格式
     */
    @ApiModelProperty(value = "(文件格式)存储文件类型 ，1-text 2-orc 3-parquet", position = 14)
    private Integer fileType;

    /**
     * 压缩格式
     */
    @ApiModelProperty(value = "(压缩格式)压缩格式, 1-None 2-Snappy 3-Gzip 4-Bzip2", position = 15)
    private Integer compressType;

    /**
     * 表类型
     */
    @ApiModelProperty(value = "starrocks 表类型：1-主键表 2-明细表 3-聚合表 4-更新表")
    private TableType tableType;

    /**
     * 描述
     */
    @ApiModelProperty(value = "(描述)描述", position = 16)
    private String description;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 修改时间
     */
    @ApiModelProperty(hidden = true)
    private Date modifyTime;

    /**
     * 创建人员
     */
    @ApiModelProperty(hidden = true)
    private Long createUser;

    /**
     * 修改人员
     */
    @ApiModelProperty(hidden = true)
    private Long modifyUser;

    /** 用户id */
    @ApiModelProperty(hidden = true)
    private Long userId;

    /**
     * Column definitions are held as TDapField model objects rather than a DTO type, and nothing
     * here checks the list for null, emptiness or duplicate columns.
     */
    @ApiModelProperty(value = "字段信息")
    private List<TDapField> fieldList;

    /**
     * 标签
     */
    private String tag;

    /**
     * Exists alongside the single tag string, and the generated accessors never keep the two in
     * step, so a caller must fill whichever one the consumer reads.
     */
    private List<String> tags;

    /**
     * Has no ApiModelProperty annotation, so, like tags, tenantId and the fields below, it carries
     * no description in the generated API model.
     */
    private List<Integer> catalogIds;

    /**
     * Only a reference id; nothing in this class resolves it or checks that it matches
     * dataSourceId.
     */
    @ApiModelProperty(value = "数据仓库id")
    private Integer dataWarehouseId;

    /**
     * A list of ids kept next to the single id field, so one DTO can name many tables, for example
     * for a batch operation.
     */
    private List<Integer> idList;

    /**
     * Unlike bucketNum, it has no Min or Max constraint, so any integer, including a negative one,
     * passes validation.
     */
    @ApiModelProperty(value = "质量评分")
    private Integer qualityScore;

    /**
     * The initializer makes 0 the value whenever the setter is never called, for example a request
     * body that omits the property; an explicit null passed to the setter replaces it.
     */
    @ApiModelProperty(value = "创建方式")
    private Integer createType = 0;

    /**
     * 是否已落地 1-是 0-否
     */
    @ApiModelProperty(value = "是否已落地 1-是 0-否")
    private Integer isCarryOut;

    /**
     * 表状态  0-未落地 1-已落地 2-待更新  3-更新中
     */
    @ApiModelProperty(value = "表状态  0-未落地 1-已落地 2-待更新 3-更新中")
    private Integer status;

    /** 租户id */
    private Long tenantId;

    /** 数据库名 */
    private String dbName;
    /**
     * Holds numeric tag ids, separate from the tag string and the tags list of names.
     */
    private List<Integer> tagIdList;
    private Integer dbType;
    private Integer catalogType;
    /**
     * Unlike idList, this is a single String; any splitting into individual ids must happen in its
     * consumer.
     */
    private String tableIdList;
    /**
     * A bare id with no annotation or constraint, so null is accepted.
     */
    private Integer modelId;
    /** 是否创建cdc */
    private Integer cdcCreateEnable;

    /** 系统体系id */
    @ApiModelProperty(value = "系统体系id")
    private Integer systemId;

    /** 定义表类型(1实时表,2维度表) */
    @ApiModelProperty(value = "定义表类型(1实时表,2维度表)")
    private Integer factTableType;

    /** 分桶数 */
    @ApiModelProperty(value = "分桶数")
    @Min(value = 1, message = "{BUCKET_NUM_MIN_MAX}")
    @Max(value = 100, message = "{BUCKET_NUM_MIN_MAX}")
    private Integer bucketNum;

    /** 执行SQL */
    @ApiModelProperty(value = "执行SQL")
    private String executeSql;
}
