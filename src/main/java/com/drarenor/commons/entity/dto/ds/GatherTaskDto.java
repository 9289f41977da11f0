/*
 * Holds the query criteria for collection tasks: paging, name and search text, an enable flag, a
 * list of Long ids, source type and project. Lombok adds accessors, both constructors and a
 * builder.
 */
package com.drarenor.commons.entity.dto.ds;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel(value = "GatherTaskDto", description = "数采实体类")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GatherTaskDto {

	@ApiModelProperty(value = "分页页数")
	private Integer pageNum;
	@ApiModelProperty(value = "分页每页数据量")
	private Integer pageSize;
	@ApiModelProperty(value = "采集任务名称")
	private String collectName;
	/**
	 * A Boolean wrapper, so it may be null as well as true or false.
	 */
	@ApiModelProperty(value = "启用状态", allowableValues = "true,false")
	private Boolean enable;
	@ApiModelProperty(value = "租户分隔数据，上述 sid 列表")
	private List<Long> eidList;
	@ApiModelProperty(value = "任务名称（用于搜索）")
	private String search;
	@ApiModelProperty(value = "数据源类型", allowableValues = "dmp")
	private String sourceType;

	@ApiModelProperty(value = "项目ID")
	private String projectId;

	@ApiModelProperty(value = "项目名称")
	private String projectName;
}
