/*
 * Lombok data holder describing a data pipeline with its project, classification type, tenant and
 * the catalogs it binds to; the accessors and equality are generated.
 */
package com.drarenor.commons.entity.dto.pipeline;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 数据管道(写入数据资产索引与绑定目录用)
 */
@Data
public class PipelineDTO {
    @ApiModelProperty("管道id")
    private Integer id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("项目名称")
    private String projectName;
    @ApiModelProperty("分类类型")
    private Integer classificationType;
    @ApiModelProperty("租户id")
    private Long tenantId;
    @ApiModelProperty("目录id列表")
    private List<Integer> catalogIds;
}
