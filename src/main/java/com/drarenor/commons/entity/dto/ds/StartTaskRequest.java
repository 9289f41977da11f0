/*
 * Request body for starting a collection task, naming the task, the tenant and the project; every
 * id is a String, and Lombok provides a builder and both constructors.
 */
package com.drarenor.commons.entity.dto.ds;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "StartTaskRequest", description = "启动任务请求体")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class StartTaskRequest {

	@ApiModelProperty(value = "采集任务id")
	private String adcdId;
	@ApiModelProperty(value = "租户id")
	private String eid;
	@ApiModelProperty(value = "项目ID")
	private String projectId;

	@ApiModelProperty(value = "项目名称")
	private String projectName;
}
