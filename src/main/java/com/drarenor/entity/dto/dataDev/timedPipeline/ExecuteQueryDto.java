/*
 * Carries the input for previewing a query: a source table, schema, SQL and filter, plus REST
 * request details, column replacements and pipeline field mapping. All values are plain fields
 * with Lombok accessors, and nothing here validates or links them.
 */
package com.drarenor.entity.dto.dataDev.timedPipeline;

import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;
import com.drarenor.entity.model.db.ColumnInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 查询sql预览
 *
 */
@Data
@ApiModel("查询预览入参")
public class ExecuteQueryDto {

    @ApiModelProperty("查询数据库类型")
    private String databaseType;

    @ApiModelProperty("来源表id")
    private String sourceId;

    @ApiModelProperty("来源表")
    private String sourceTable;

    @ApiModelProperty("替换占位符")
    private String lineBreakReplace;

    @ApiModelProperty("数据过滤")
    private String dataFilter;

    @ApiModelProperty("sql")
    private String sql;

    @ApiModelProperty("工作流id")
    private String processId;

    @ApiModelProperty("替换字段")
    private List<ColumnInfo> replaceField;

    @ApiModelProperty("流水线字段")
    private TGwFieldMapperingVO flowingWater;

    @ApiModelProperty("schema")
    private String sourceSchema;

    @ApiModelProperty("请求地址")
    private String restApiUrl;

    /**
     * Stored as free text, so nothing here limits it to get, postJson or postFormData.
     */
    @ApiModelProperty("请求类型  get、postJson、postFormData")
    private String requestType;

    /**
     * Also free text, so array or object is not enforced.
     */
    @ApiModelProperty("接口返回类型   array、object")
    private String responseKeyType;

    /**
     * Holds a dotted path such as data.list as one string; it is not split or parsed in this
     * class.
     */
    @ApiModelProperty("接口返回参数层级  如:data.list")
    private String resDataKey;
}
