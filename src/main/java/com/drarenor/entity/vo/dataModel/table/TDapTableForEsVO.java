/*
 * Carries one table's identity, tenant, description, datasource details and tag list as a value
 * object. Lombok generates accessors, equals/hashCode, both constructors and a builder.
 */
package com.drarenor.entity.vo.dataModel.table;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class TDapTableForEsVO {

	@ApiModelProperty(position = 1)
	private Integer id;

	@ApiModelProperty(value = "(名称)表名称", position = 2)
	private String name;

	@ApiModelProperty(value = "(编码)表名编码,即数据库中真实的表名，唯一，由英文（小写）、数字、下划线组成，由上面的填写的信息拼接而成，例：“ods_erp_order_item_d”", position = 3)
	private String code;

	@ApiModelProperty(value = "租户id", position = 23)
	private Long tenantId;

	@ApiModelProperty(value = "描述", position = 23)
	private String description;

	/**
	 * With no position given, Swagger orders this property by the annotation's default position.
	 */
	@ApiModelProperty("数据源id")
	private Integer datasourceId;

	@ApiModelProperty(value = "数据源连接参数", position = 15)
	private String datasourceIp;

	private String dbName;

	private String datasourceName;

	/**
	 * Stays null unless set, and the builder and constructors store the given list without copying
	 * it.
	 */
	private List<String> tags;

	private String tableGuId;
}
