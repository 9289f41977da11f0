/*
 * Lombok-generated data holder describing one table's business placement: its datasource, layer,
 * domain and accounting period, each given as an id plus name, code, abbreviation and description,
 * with a list of tags. @Data supplies getters, setters, equals, hashCode and toString. Swagger
 * annotations describe the fields in API docs.
 */
package com.drarenor.entity.vo.dataModel.table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 数据表对应业务信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "数据表对应业务信息")
public class TDapTableBusinessInfoVO {

    private Integer id;
    @ApiModelProperty(value = "数据源id")
    private Integer datasourceId;// 数据源id
    @ApiModelProperty(value = "表名称")
    private String tableName;// 表名称
    @ApiModelProperty(value = "表编码")
    private String tableCode;// 表编码
    @ApiModelProperty(value = "分层id")
    private Integer layerId;// 分层id
    @ApiModelProperty(value = "分层名称")
    private String layerName;// 分层名称
    @ApiModelProperty(value = "分层编码")
    private String layerCode;// 分层编码
    @ApiModelProperty(value = "分层缩写")
    private String layerAbridge;// 分层缩写
    @ApiModelProperty(value = "分层描述")
    private String layerDescription;// 分层描述
    @ApiModelProperty(value = "分域id")
    private Integer domainId;// 分域id
    @ApiModelProperty(value = "分域名称")
    private String domainName;// 分域名称
    @ApiModelProperty(value = "分域编码")
    private String domainCode;// 分域编码
    @ApiModelProperty(value = "分域缩写")
    private String domainAbridge;// 分域缩写
    @ApiModelProperty(value = "分域描述")
    private String domainDescription;// 分域描述
    /**
     * Unlike the name, code and abbreviation strings that follow it, the period itself is an
     * Integer.
     */
    @ApiModelProperty(value = "账期")
    private Integer period;// 账期
    @ApiModelProperty(value = "账期名称")
    private String periodName;// 账期名称
    @ApiModelProperty(value = "账期编码")
    private String periodCode;// 账期编码
    @ApiModelProperty(value = "账期缩写")
    private String periodAbridge;// 账期缩写
    @ApiModelProperty(value = "账期描述")
    private String periodDescription;// 账期描述
    /**
     * The no-arg constructor leaves this null. The all-args constructor takes it as its last
     * argument, following declaration order.
     */
    private List<String> tagList;// 标签

}
