/*
 * Maps one row of the table that pairs an API id with an application name and gives that pairing a
 * call limit count. Lombok generates the accessors, both constructors and a builder.
 */
package com.drarenor.entity.model.dataService;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个API与应用名组合限制
 */
@TableName("t_ds_api_relation_app_rate_limit")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class TDsApiRelationAppRateLimit {

    /**
     * The database assigns the key on insert, so leave it null when building a new row.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("apiId")
    private Integer apiId;

    @ApiModelProperty("appName")
    private String appName;

    @ApiModelProperty("app调用限制")
    private Integer appLimitCount;

}
