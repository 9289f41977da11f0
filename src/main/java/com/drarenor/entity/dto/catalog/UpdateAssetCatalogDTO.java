/*
 * Carries the list of catalog ids for an asset catalog update request; Lombok @Data supplies the
 * accessors.
 */
package com.drarenor.entity.dto.catalog;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 更新资产目录信息 请求参数
 */
@Data
public class UpdateAssetCatalogDTO {
	@ApiModelProperty("目录id列表")
	private List<Integer> catalogIds;

}
