/*
 * Carries one link between a source table and a target table of a model. Lombok generates getters,
 * setters, a builder and both constructors. Field id sets are held as strings, and the advanced
 * filter is kept as an open JSON object.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**   
 * tdap_model_link  关联关系表 数据传输对象
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TDapModelLinkVO {
	
	@ApiModelProperty(value = "主键id",position = 0)
	private Integer id;

	@ApiModelProperty("模型主键ID")
	private Integer modelId;

	@ApiModelProperty("来源表的ID")
	private Integer sourceTable;

	@ApiModelProperty("来源表的字段ID集合")
	private String sourceField;

	@ApiModelProperty("目标表的ID")
	private Integer targetTable;

	@ApiModelProperty("目标表的字段ID集合")
	private String targetField;
	
	/**
	 * Held as a string so it can list several alias ids, while the target alias below is a single
	 * Integer.
	 */
	@ApiModelProperty("来源别名表ID集合")
	private String sourceTableIdentifier;
	
	@ApiModelProperty("目标别名表的ID")
	private Integer targetTableIdentifier;
	
	/**
	 * fastjson writes this field with WriteMapNullValue, so a null filter is output as null rather
	 * than dropped.
	 */
	@ApiModelProperty("高级配置字符串  备注:这个filter对象是模型中心定义，我们不做任何处理，本来想用对象接，但是考虑到模型中心有可能会有字段变更，所以用JSONObject")
	@JSONField(serialzeFeatures = { SerializerFeature.WriteMapNullValue })
	private JSONObject filter;
	
	@ApiModelProperty("高级配置字符串  备注:为了转成jsonObject 的临时字段")
	private String tmpFilter;
	
	@ApiModelProperty("高级配置连接符")
	private String logical;
	
	@ApiModelProperty("关联方式")
	private String unionType;
}
