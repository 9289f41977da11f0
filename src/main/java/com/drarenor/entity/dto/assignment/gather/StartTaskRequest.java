/*
 * Carries the parameters for starting a gather task: task, tenant and project identifiers plus a
 * source environment label. With no aliases declared, JSON keys must match these camelCase field
 * names exactly.
 */
package com.drarenor.entity.dto.assignment.gather;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "StartTaskRequest", description = "启动任务请求体")
public class StartTaskRequest {

  @ApiModelProperty("采集任务id")
  private Long adcdId;
  @ApiModelProperty("租户id")
  private Long eid;
  @ApiModelProperty("项目ID")
  private Long projectId;
  @ApiModelProperty("项目名称")
  private String projectName;
  @ApiModelProperty("来源环境")
  private String sourceEnv;
}
