/*
 * Maps one operator node of a code assignment to a row of table t_ds_operator_node, holding its
 * JSON configuration, node type and graph links. Nodes of one assignment connect through nodeId
 * and preNodes, where preNodes lists the nodeId values of upstream nodes. Lombok generates
 * accessors, a builder and both constructors.
 */
package com.drarenor.entity.model.assignment;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.entity.enums.dataDev.OperatorNodeTypeEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 算子节点表
 * </p>
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("t_ds_operator_node")
@ApiModel(value = "算子节点表", description = "算子节点表")
public class TDsOperatorNode {

    /**
     * The database assigns this on insert, so it stays null on a newly built instance until saved.
     */
    @ApiModelProperty("主键ID")
    @TableId(type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("代码作业ID")
    private Integer assignmentId;

    @ApiModelProperty("算子节点配置JSON")
    private String operatorJson;

    @ApiModelProperty("算子节点类型(FILE_INPUT (文件输入),ODS_INPUT(数仓表输入),ODS_OUTPUT (数仓表输出),FILE_OUTPUT (文件输出),JOIN (关联),MERGE (合并),FIELD_SETTING (字段设置),FILTER (数据过滤),REPLACE (数据替换),ADD_SERIAL (增加序列号),ADD_ORDER_COL (增加排序列),ADD_CALC_COL (增加计算列),GROUP_BY (分组汇总),DESENSITIZE (脱敏加密),AUTOML(自动模型))")
    private OperatorNodeTypeEnum operatorType;

    @ApiModelProperty("当前节点ID")
    private String nodeId;

    /**
     * A node with several inputs lists each upstream nodeId here, separated by commas.
     */
    @ApiModelProperty("前置节点ID,存在多个,逗号隔开")
    private String preNodes;

    /**
     * Serialized to JSON as text like 2024-01-05 09:30:00 in GMT+8, whatever the server's time
     * zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("创建时间")
    private Date createTime;


    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("更新时间")
    private Date updateTime;

    @ApiModelProperty("创建人")
    private Long createId;

    @ApiModelProperty("更新人")
    private Long updateId;

}
