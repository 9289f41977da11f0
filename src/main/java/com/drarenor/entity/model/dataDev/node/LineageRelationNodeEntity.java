/*
 * Plain data holder for one lineage relation: an injected record linking a start lineage node and
 * an end lineage node to the workflow run, task node and project that produced it. Lombok
 * generates accessors, equals and hashCode, toString, the no-args and all-args constructors and a
 * builder. Instances can therefore be created empty and filled field by field, or assembled in one
 * builder chain.
 */
package com.drarenor.entity.model.dataDev.node;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

/**
 * <p>
 * 血缘表内置关联实体
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
@ApiModel(value = "血缘内置关联" , description = "血缘内置关联")
public class LineageRelationNodeEntity {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("注入内容")
    private String injectInfo;

    @ApiModelProperty(value = "注入信息状态" , notes = "0: 活跃, 1: 无效")
    private Integer state;

    @ApiModelProperty("注入时间")
    private Date injectTime;

    @ApiModelProperty(value = "注入方式" , notes = "0: 任务加工")
    private Integer injectType;

    @ApiModelProperty("任务实例Id")
    private Integer processInstanceId;

    @ApiModelProperty("节点实例Id")
    private Integer taskInstanceId;

    @ApiModelProperty("任务信息Id")
    private Integer processDefinitionId;

    @ApiModelProperty(value = "节点实例节点信息" , notes = "运行时补全")
    private String processNodeName;

    @ApiModelProperty(value = "任务信息" , notes = "运行时补全")
    private String processDefinitionName;

    @ApiModelProperty(value = "项目Id" , notes = "运行时补全(依赖processDefinitionId)")
    private Integer projectId;

    @ApiModelProperty(value = "项目名称" , notes = "运行时补全(依赖processDefinitionId)")
    private String projectName;

    @ApiModelProperty(value = "项目负责人Id" , notes = "运行时补全(依赖processDefinitionId)")
    private Long projectOwnerId;

    @ApiModelProperty(value = "项目负责人" , notes = "运行时补全(依赖processDefinitionId)")
    private String projectOwner;

    /**
     * Both ends of the relation. The Lombok-generated toString, equals and hashCode also recurse
     * into these nested node objects.
     */
    private LineageNodeEntity startNode;
    private LineageNodeEntity endNode;
}
