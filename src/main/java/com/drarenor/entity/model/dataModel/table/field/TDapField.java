/*
 * MyBatis-Plus active-record entity for table t_dap_field, with one row describing one field of a
 * data-model table. Lombok generates its accessors, equals, hashCode and toString, and extending
 * Model lets an instance save and load itself.
 */
package com.drarenor.entity.model.dataModel.table.field;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.drarenor.entity.enums.dataModel.table.LatitudeMeasurementEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@TableName("t_dap_field")
public class TDapField extends Model<TDapField> {
    /**
     * IdType.INPUT means MyBatis-Plus generates no key, so the caller must set id before
     * inserting.
     */
    @TableId(value = "id", type = IdType.INPUT)
    @ApiModelProperty(value = "主键id", position = 0)
    private Integer id;

    @ApiModelProperty(value = "表id")
    private Integer tableId;

    @ApiModelProperty(value = "字段名称")
    private String name;

    @ApiModelProperty(value = "数据元id")
    private Integer dataElementId;

    @ApiModelProperty(value = "字段类型id")
    private Integer fieldTypeId;

    @ApiModelProperty(value = "标准字段类型id")
    private Integer standardFieldId;

    @ApiModelProperty(value = "字段长度")
    private Integer fieldLength;

    @ApiModelProperty(value = "字段精度")
    private Integer fieldAccuracy;

    @ApiModelProperty(value = "安全等级 1-低(S1) 2-中(S2) 3-保密(S3) 4-极高(S4) 5-绝密(S5)")
    private Integer safeLevel;

    @ApiModelProperty(value = "数据质量监测 0-不监测 1-监测")
    private Integer qualityMonitor;

    @ApiModelProperty(value = "字段描述")
    private String description;

    @ApiModelProperty(value = "字段排序号")
    private Integer sort;

    @ApiModelProperty(value = "是否主键 1-是 0-否")
    private Integer isPk;

    @ApiModelProperty(value = "是否分区键 1-是 0-否")
    private Integer isPartition;

    @ApiModelProperty(value = "是否分布键 1-是 0-否")
    private Integer isDistributed;

    @ApiModelProperty(value = "是否排序健 1-是 0-否")
    private Integer isSort;

    @ApiModelProperty(value = "纬度/度量 1-纬度 2-度量")
    private LatitudeMeasurementEnum latitudeMeasurement;


    /**
     * The initializer makes a new instance start at 0 (not landed), so an insert that never sets
     * this writes 0 rather than null.
     */
    @ApiModelProperty(value = "字段落地状态（0,'未落地',1,'已落地',2,'待更新',3,'落地失败',4,'更新中',5,'更新失败'）")
    private Integer syncCarryOut = 0;

    @ApiModelProperty(value = "字段ddlsql语句")
    private String ddlSql;

    /**
     * exist = false keeps this value off the table mapping, so inserts, updates and entity selects
     * ignore it; it lives only on the object.
     */
    @ApiModelProperty("字段类型编码")
    @TableField(exist = false)
    private String fieldTypeCode;

    /**
     * These audit fields have no annotations and are mapped to columns by MyBatis-Plus naming
     * defaults.
     */
    private Long createUser;
    private Date createTime;
    private Long modifyUser;
    private Date modifyTime;
    private Date ddlTime;
    private Long ddlUser;

    @ApiModelProperty(value = "备注")
    private String remark;

    private Long tenantId;

    @ApiModelProperty(value = "字段guid")
    private String fieldMetaGuid;

    @ApiModelProperty(value = "敏感分类code")
    private Long securityClassificationCode;

    /**
     * Also marked exist = false, so this flag is never written to or read from t_dap_field.
     */
    @ApiModelProperty(value = "是否删除 0-否 1-是")
    @TableField(exist = false)
    private Integer deletedEnable;
}
