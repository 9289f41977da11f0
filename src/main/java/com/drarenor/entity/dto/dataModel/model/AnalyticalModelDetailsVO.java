/*
 * Carries an analytical model's details back to callers: identity, type and release state, canvas
 * layout, tables and their links, warehouse, data source, catalog and subject domain references,
 * plus dimension and measure lists. It extends the paging DTO, so paging fields travel with it,
 * and Lombok generates accessors, toString, equals and hashCode.
 */
package com.drarenor.entity.dto.dataModel.model;

import com.drarenor.dcc.model.dto.Model;
import com.drarenor.entity.dto.dataAsset.asset.BasePageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * Because callSuper is true, equals and hashCode compare the inherited paging fields as well as
 * the fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("分析模型返回VO")
public class AnalyticalModelDetailsVO extends BasePageDTO {

    @ApiModelProperty("主键id")
    private Integer id;

    @ApiModelProperty("模型编码")
    private String code;

    @ApiModelProperty("模型名称")
    private String name;

    @ApiModelProperty("模型类型 0-逻辑模型 1-物理模型")
    private Integer modelType;

    @ApiModelProperty("模型状态 0-草稿、1-发布")
    private Integer releaseState;

    @ApiModelProperty("画版位置信息")
    private String graph;

    @ApiModelProperty("创建人id")
    private Long createId;

    @ApiModelProperty("负责人ID")
    private Long ownerId;

    @ApiModelProperty("模型关联关系")
    private List<TDapModelLinkVO> links;

    @ApiModelProperty("模型中的表")
    private List<TDapTableAliasVO> tables;

    /**
     * Every new instance starts as true, so a caller that never sets it reports permission as
     * granted.
     */
    @ApiModelProperty("当前数据源是否有权限，true")
    private boolean hasPermission=true;

    @ApiModelProperty("数据仓库id")
    private Integer odsId;

    @ApiModelProperty("数仓名称")
    private String dataWarehouseName;

    @ApiModelProperty("数据源ID")
    private Integer dataSourceId;

    @ApiModelProperty("数据源类型 DbType枚举")
    private Integer dataSourceType;

    @ApiModelProperty("数据源名称")
    private String dataSourceName;

    @ApiModelProperty("数据库名称")
    private String databaseName;

    @ApiModelProperty("sr catalog名称")
    private String srCatalogName;

    @ApiModelProperty("目录id")
    private Integer catalogId;

    @ApiModelProperty("目录类型")
    private Integer catalogType;

    @ApiModelProperty("自定义目录名称")
    private String customDirectoryName;

    @ApiModelProperty("主题域id")
    private Integer domainId;

    @ApiModelProperty("主题域名称")
    private String subjectDomainName;

    @ApiModelProperty("维度信息")
    private List<TDapModelDimensionMeasureVO> dimensions;

    @ApiModelProperty("度量信息")
    private List<TDapModelDimensionMeasureVO> measures;

    /**
     * Holds the model object from the dcc package and, unlike its neighbours, carries no API
     * property text.
     */
    private Model model;

    /**
     * Keys are field names, and a value of 1 marks a model calculated field while 0 marks an
     * ordinary one.
     */
    @ApiModelProperty("模型拖来的计算字段标识map<字段名，是否模型计算字段（1-是，0-否）>")
    private Map<String, Integer> ifCalculatedFieldMap;

    @ApiModelProperty("表-》库名、联邦数据源名称映射")
    private Map<String, TDapTableReferVO> tableReferMap;

}
