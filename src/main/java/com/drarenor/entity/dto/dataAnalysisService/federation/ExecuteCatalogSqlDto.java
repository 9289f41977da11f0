/*
 * Request to run SQL against one data source for a tenant within a timeout; Lombok's @Data
 * supplies getters, setters, equality and toString.
 */
package com.drarenor.entity.dto.dataAnalysisService.federation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@Api("联邦查询Catalog运行请求参数")
public class ExecuteCatalogSqlDto {

    /**
     * 数据源ID
     */
    @NotNull(message = "数据源ID必填")
    @ApiModelProperty("数据源ID")
    private Integer dataSourceId;

    /**
     * 运行SQL
     */
    @NotNull(message = "运行SQL必填")
    @ApiModelProperty("运行SQL")
    private String sql;

    /**
     * 超时时间
     */
    @NotNull(message = "超时时间必填")
    @ApiModelProperty(value = "超时时间", notes = "t_ds_api表设置的api超时时间")
    private Integer connectTimeout;

    /**
     * 租户ID
     */
    @NotNull(message = "租户ID必填")
    @ApiModelProperty("租户ID")
    private Long tenantId;

}
