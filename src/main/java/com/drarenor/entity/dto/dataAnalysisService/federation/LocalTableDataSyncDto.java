/*
 * Request for a federated-query data sync: the SQL to run, plus optional run info, a saved-SQL
 * key, the logged-in user and API credentials. Lombok's @Data generates accessors, equality and
 * toString for all six fields.
 */
package com.drarenor.entity.dto.dataAnalysisService.federation;

import com.drarenor.entity.model.assignment.FederationRunInfo;
import com.drarenor.entity.model.user.UserInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@Api("联邦查询数据同步请求参数")
public class LocalTableDataSyncDto {

    /**
     * 运行信息
     */
    @ApiModelProperty("运行信息")
    private FederationRunInfo federationRunInfo;

    /**
     * 运行SQL
     */
    @NotNull(message = "运行SQL必填")
    @ApiModelProperty("运行SQL")
    private String sql;

    /**
     * 联邦查询已存Sql主键
     */
    @ApiModelProperty("联邦查询已存Sql主键")
    private Long federatedQuerySqlId;

    /**
     * 登录用户信息
     */
    @ApiModelProperty("登录用户信息")
    private UserInfo userInfoLocal;

    /**
     * apiUser
     */
    @ApiModelProperty("apiUser")
    private String apiUser;

    /**
     * apiPassword
     */
    @ApiModelProperty("apiPassword")
    private String apiPassword;

}
