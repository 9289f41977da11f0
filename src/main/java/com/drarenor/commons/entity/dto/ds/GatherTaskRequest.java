/*
 * Carries a job id plus a project id and name, each nullable.
 */
package com.drarenor.commons.entity.dto.ds;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "GatherTaskResponse", description = "数采响应实体类")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GatherTaskRequest {

	@ApiModelProperty(value = "返回码: 0 表示成功，其他表示失败")
	private Long jobId;

	/**
	 * Typed as Long here, whereas the other two classes hold projectId as a String.
	 */
	@ApiModelProperty(value = "返回信息")
	private Long projectId;

	@ApiModelProperty(value = "返回数据")
	private String projectName;

}
