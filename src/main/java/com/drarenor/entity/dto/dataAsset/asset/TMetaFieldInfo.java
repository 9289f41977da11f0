/*
 * Holds one field-level (column) metadata record of a data asset as a MyBatis-Plus entity, with
 * Swagger descriptions on each property for API documentation. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so every field here is read and written through
 * those accessors. The id is an auto-increment key filled in by the database on insert, and isPk
 * and isPartition follow the 1 for yes, 0 for no convention stated in their own comments. The
 * record links to other tables only by plain ids and codes, such as dsFieldId, dataElementId,
 * tenantId, tableCode and assetCode, with no mapped relations. dictList is marked exist = false,
 * so MyBatis-Plus leaves it out of generated SQL; it only carries a list of DataInfoVo objects
 * alongside the row in memory and through serialization.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.drarenor.entity.dto.dataSource.DataInfoVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 元数据字段表
 * </p>
 *
 */
@Data
public class TMetaFieldInfo implements Serializable {

    /**
     * Java serialization compares this fixed version number when reading an instance back. If it
     * changes, any form written under the old value fails to load with InvalidClassException.
     * Keeping it at 1L lets compatible field changes go through without breaking stored or
     * transmitted objects.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 数据源字段ID
     */
    @ApiModelProperty(value = "数据源字段ID")
    private Integer dsFieldId;

    /**
     * 字段编码
     */
    @ApiModelProperty(value = "字段编码")
    private String fieldCode;

    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    /**
     * 英文全称
     */
    @ApiModelProperty(value = "英文全称")
    private String fullEnName;

    /**
     * 字段类型
     */
    @ApiModelProperty(value = "字段类型")
    private String fieldType;

    /**
     * 字段类型
     */
    @ApiModelProperty(value = "字段类型")
    private Integer dsFieldTypeId;

    /**
     * 是否主键
     * 1-是
     * 0-否
     */
    @ApiModelProperty(value = "是否主键 1-是 0-否")
    private Integer isPk;

    /**
     * 是否分区键
     * 1-是
     * 0-否
     */
    @ApiModelProperty(value = "是否分区键 1-是 0-否")
    private Integer isPartition;

    /**
     * 字段长度
     */
    @ApiModelProperty(value = "字段长度")
    private Integer fieldLength;

    /**
     * 字段精度
     */
    @ApiModelProperty(value = "字段精度")
    private Integer fieldAccuracy;

    /**
     * 原始字典id
     */
    @ApiModelProperty(value = "原始字典id")
    private Integer originalDictionaryId;

    /**
     * 标准字典id
     */
    @ApiModelProperty(value = "标准字典id")
    private Integer standardDictionaryId;

    /**
     * 标准字典名称
     */
    @ApiModelProperty(value = "标准字典名称")
    private String standardDictionaryName;

    /**
     * 数据元id
     */
    @ApiModelProperty(value = "数据元id")
    private Integer dataElementId;

    /**
     * 数据元name
     */
    @ApiModelProperty(value = "数据元name")
    private String dataElementName;

    /**
     * 安全等级表id
     * 1-低(S1)
     * 2-中(S2)
     * 3-保密(S3)
     * 4-极高(S4)
     * 5-绝密(S5)
     */
    @ApiModelProperty(value = "安全等级表id 1-低(S1) 2-中(S2) 3-保密(S3) 4-极高(S4) 5-绝密(S5)")
    private Integer safeLevel;

    /**
     * 敏感分类表的code
     */
    @ApiModelProperty(value = "敏感分类表的code")
    private Long securityClassificationCode;

    /**
     * 敏感分类表的名称
     */
    @ApiModelProperty(value = "敏感分类表的名称")
    private String securityClassificationName;

    /**
     * 质量管理任务id
     */
    @ApiModelProperty(value = "质量管理任务id")
    private Integer qualityTaskId;

    /**
     * 关联指标（预留字段）
     */
    @ApiModelProperty(value = "关联指标（预留字段）")
    private String relatedIndicator;

    /**
     * 数据来源
     */
    @ApiModelProperty(value = "数据来源")
    private Integer dataSource;

    /**
     * 字段描述
     */
    @ApiModelProperty(value = "字段描述")
    private String description;

    /**
     * 所属租户sid
     */
    @ApiModelProperty(value = "所属租户sid")
    private Long tenantId;

    /**
     * 表code
     */
    @ApiModelProperty(value = "表code")
    private String tableCode;

    /**
     * 资产编码
     */
    @ApiModelProperty(value = "资产编码")
    private String assetCode;

    /**
     * 创建用户
     */
    @ApiModelProperty(value = "创建用户")
    private Long createId;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * 修改用户
     */
    @ApiModelProperty(value = "修改用户")
    private Long updateId;

    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;


    /**
     * 原始字典列表
     */
    @ApiModelProperty(value = "原始字典列表")
    @TableField(exist = false)
    private List<DataInfoVo> dictList;

}
