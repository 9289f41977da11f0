/*
 * Lombok data holder for a data-quality item: id, name, project, tenant and bound catalog ids,
 * with generated accessors and equality.
 */
package com.drarenor.commons.entity.model.quality;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 数据质量(写入数据资产索引与绑定目录用)
 */
@Data
public class DataQuality {
    @ApiModelProperty("id")
    private Integer id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("项目名称")
    private String projectName;
    @ApiModelProperty("租户id")
    private Long tenantId;
    @ApiModelProperty("目录id列表")
    private List<Integer> catalogIds;
}
