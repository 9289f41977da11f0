/*
 * Describes a data model's basic information: identity, type and release state, data source and
 * warehouse, canvas layout, catalog, related tables and links, plus display names. Lombok's @Data
 * generates the accessors, and Swagger's ApiModelProperty annotations describe most fields in the
 * generated API docs.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
* 查询model基本信息接口入参实体类
*/
@Data
public class ModelDto{
    /**
     * id
     */
    @ApiModelProperty(value = "主键id",position = 0)
    private Integer id;
    /**
     * 模型编码
     */
    @ApiModelProperty("模型编码")
    private String code;

    /**
     * 模型名称
     */
    @ApiModelProperty("模型名称")
    private String name;

    /**
     * 模型类型 0-逻辑模型 1-物理模型
     */
    @ApiModelProperty("模型类型 0-逻辑模型 1-物理模型")
    private Integer modelType;


    /**
     * 模型状态 0-草稿、1-发布
     */
    @ApiModelProperty("模型状态 0-草稿、1-发布")
    private Integer releaseState;
    /**
     * 数据源，对应数据源表主键
     */
    @ApiModelProperty("数据源，对应数据源表主键")
    private Integer dataSourceId;
    /**
     * 数据仓库id
     */
    @ApiModelProperty("数据仓库id")
    private Integer odsId;
    /**
     * 数据仓库id-入参需要转换成odsId
     */
    @ApiModelProperty("数据仓库id-入参需要转换成odsId")
    private Integer dataWarehouseId;
    /**
     * 画版位置信息
     */
    @ApiModelProperty("画版位置信息")
    private String graph;

    /**
     *目录id
     */
    @ApiModelProperty("目录id")
    private Integer catalogId;


    /**
     * Has no ApiModelProperty annotation, so the generated API docs give it no description.
     */
    private Long createId;


    /**
     * Package-private, unlike the other fields, though Lombok still generates a public getter and
     * setter; each element is a schemaless fastjson JSONObject.
     */
    List<JSONObject> links;

    List<JSONObject> tables;

    /**
     * 当前数据源是否有权限，true
     */
    @ApiModelProperty("当前数据源是否有权限，true")
    private boolean hasPermission = true;

    /**
     * 数仓名称
     */
    @ApiModelProperty("数仓名称")
    private String dataWarehouseName;

    /**
     * 数据源名称
     */
    @ApiModelProperty("数据源名称")
    private String dataSourceName;

    /**
     * 自定义目录名称
     */
    @ApiModelProperty("自定义目录名称")
    private String customDirectoryName;

    /**
     * 主题域名称
     */
    @ApiModelProperty("主题域名称")
    private String subjectDomainName;
}
