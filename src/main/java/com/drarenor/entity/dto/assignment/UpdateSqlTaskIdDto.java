/*
 * Pairs the key of a stored federated-query SQL record with a task ID; as a Spring component it is
 * also registered as a bean.
 */
package com.drarenor.entity.dto.assignment;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component
@Data
@Api("联邦查询修改已存SQL任务ID")
public class UpdateSqlTaskIdDto {

    @ApiModelProperty("联邦查询已存Sql主键")
    private Long federatedQuerySqlId;

    @ApiModelProperty("任务ID")
    private String taskId;


}
