/*
 * A serializable node of a department tree that holds its ID, name and parent ID, and nests its
 * child nodes in children.
 */
package com.drarenor.entity.dto.iam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IamOrgDTO implements Serializable {

    @ApiModelProperty(value = "组织部门ID")
    private Long orgDepartmentId;

    @ApiModelProperty(value = "组织部门")
    private String orgDepartment;

    @ApiModelProperty(value = "上级组织id")
    private Long pid;

    @ApiModelProperty(value = "下级组织")
    private List<IamOrgDTO> children;
}
