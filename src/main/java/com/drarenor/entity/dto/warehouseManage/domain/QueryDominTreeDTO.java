/*
 * Serializable query parameters for a domain tree: a name filter, a list of domain class codes and
 * a tenant id; Lombok generates the accessors.
 */
package com.drarenor.entity.dto.warehouseManage.domain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QueryDominTreeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("分域主题名称")
    private String dominName;

    @ApiModelProperty(value = "分域类别：1-业务系统 2-主题 3-应用", example = "[1,3]")
    private List<Integer> dominClass;

    @ApiModelProperty("租户id")
    private Long tenantId;

}
