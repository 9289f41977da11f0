/*
 * Describes a table reference by its data source id and name plus a federated query name. Lombok's
 * @Data supplies accessors and equality, and Serializable lets instances go through Java
 * serialization.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 表引用表
 * </p>
 *
 */
@Data
public class TDapTableReferVO implements Serializable {

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    @ApiModelProperty(value = "主键id" , position = 0)
    private Long id;

    /**
     * 数据源id
     */
    @ApiModelProperty("数据源id")
    private Long dataSourceId;

    @ApiModelProperty("数据源id")
    private String dataSourceName;

    /**
     * 联邦查询名称
     */
    @ApiModelProperty("联邦查询名称")
    private String federatedQueryName;
}
