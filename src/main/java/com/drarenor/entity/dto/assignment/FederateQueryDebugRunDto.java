/*
 * Carries a debug run of a federated query: the edited content as a JSON string, which bean
 * validation rejects when null, plus the key of a saved query SQL.
 */
package com.drarenor.entity.dto.assignment;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Component;

/**
 * @Description : 联邦查询调试运行
 */
@Component
@Api(value = "联邦查询调试运行")
@Data
public class FederateQueryDebugRunDto {
    /**
     * 编辑内容
     */
    @NotNull(message = "{EDIT_CONTENT_JSON_NOT_NULL}")
    @ApiModelProperty(value = "编辑内容({\"sql\":\"select * from a\"})", notes = "{\"sql\":\"select * from a\"}")
    private String editContentJson;
    /**
     * Carries no NotNull constraint, so a request may leave it null.
     */
    @ApiModelProperty(value = "联邦查询已存Sql主键")
    private Long federatedQuerySqlId;

}
