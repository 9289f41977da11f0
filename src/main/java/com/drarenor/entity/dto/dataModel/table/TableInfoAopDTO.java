/*
 * Holds metadata for one table: source, layering, validated entity, name and code, storage and
 * file settings, audit fields and tenant. Lombok generates accessors, equals, hashCode, toString,
 * a builder and both constructors, and the constraints apply only when a validator checks an
 * instance.
 */
package com.drarenor.entity.dto.dataModel.table;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TableInfoAopDTO {
    private Integer id;
    // 数据源类型
    private Integer dataSourceType;
    // 数据源id
    private Integer dataSourceId;
    private String dataSourceName;
    // 编码规则id
    private Integer codingRuleId;
    // 业务分层id
    private Integer layerId;
    // 数据域id
    private Integer domainId;
    // 表实体
    @NotBlank(message = "数据实体不能为空")
    @Pattern(regexp = "^[a-z0-9_]+$", message = "表实体的名称，由英文（小写）、数字、下划线组成，例：“order_item”")
    private String entity;
    // 数据等级
    private Integer level;
    // 数据生命周期
    private Integer lifeCycle;
    // 数据周期
    private Integer period;
    // 表类型
    private String storeType;
    /**
     * The constraint above the comment still binds to name, so blank or whitespace-only values
     * fail.
     */
    @NotBlank(message = "表名称不能为空")
    // 表名称
    private String name;
    @NotBlank(message = "表名编码不能为空")
    @Pattern(regexp = "^[a-z0-9_]+$", message = "表名编码,即数据库中真实的表名，唯一，由英文（小写）、数字、下划线组成，由上面的填写的信息拼接而成，例：“ods_erp_order_item_d”")
    private String code;
    // 分隔符
    private String delimiter;
    private Integer isOuterTable;
    // 外部表地址
    private String outerPath;
    // 文件类型
    private Integer fileType;
    private Integer compressType;
    // 表描述
    private String description;
    // 创建时间
    private Date createTime;
    // 修改时间
    private Date modifyTime;
    // 创建用户
    private Long createUser;
    // 修改用户
    private Long modifyUser;
    // 数据仓库id
    private Integer dataWarehouseId;

    private List<Integer> idList;

    private String quorum;

    private String dataBaseName;

    private String dataBaseUser;

    private Long tenantId;

    private String federatedQueryName;

    private Integer isFederatedQueryDatasource;


}
