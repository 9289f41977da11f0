/*
 * Holds the start and end node IDs for adding a relation between two knowledge nodes.
 */
package com.drarenor.entity.dto.dataAsset.assetMap;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class KnowledgeNodeAddRelationDto {
    @ApiModelProperty("开始节点ID")
    private String startNodeId;

    @ApiModelProperty("结束节点ID")
    private String endNodeId;
}
