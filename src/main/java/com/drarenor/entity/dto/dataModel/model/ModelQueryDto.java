/*
 * Lombok data holder carrying a tenant id and a release state, 0 for draft or 1 for published.
 */
package com.drarenor.entity.dto.dataModel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("分析模型")
public class ModelQueryDto {

    @ApiModelProperty("租户id")
    private Long tenantId;
    @ApiModelProperty("模型状态 0-草稿、1-发布")
    private Integer releaseState;
}
