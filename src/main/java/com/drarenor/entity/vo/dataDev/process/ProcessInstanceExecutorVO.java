/*
 * Holds a list of process instance uuids for Swagger-documented APIs, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.drarenor.entity.vo.dataDev.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ProcessInstanceExecutorVO", description = "运行实例VO")
public class ProcessInstanceExecutorVO {

    @ApiModelProperty(value = "流程实例uuid")
    private List<String> processUids;
}
