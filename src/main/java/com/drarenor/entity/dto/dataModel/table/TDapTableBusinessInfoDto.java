/*
 * Flat carrier that ties one table on a datasource to its landing layer, subject domain and
 * dimension, each described by id, name, code, short name and description.
 */
package com.drarenor.entity.dto.dataModel.table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the eighteen fields in declaration order, so reordering fields
 * silently shifts arguments, since most are Strings.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TDapTableBusinessInfoDto {


    /**
     * 数据源id
     */
    private Integer datasourceId;

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 表编码
     */
    private String tableCode;

    /**
     * 落地层id
     */
    private Integer layerId;

    /**
     * 落地层名称
     */
    private String layerName;

    /**
     * 落地层编码
     */
    private String layerCode;

    /**
     * 落地层简称
     */
    private String layerAbridge;

    /**
     * 描述
     */
    private String layerDescription;

    /**
     * 主题域id
     */
    private Integer domainId;

    /**
     * 主题域名称
     */
    private String domainName;

    /**
     * 主题域编码
     */
    private String domainCode;

    /**
     * 主题域简称
     */
    private String domainAbridge;

    /**
     * 描述
     */
    private String domainDescription;

    /**
     * 维度id
     */
    private Integer periodId;

    /**
     * 维度名称
     */
    private String periodName;

    /**
     * 维度编码
     */
    private String periodCode;

    /**
     * 维度简称
     */
    private String periodAbridge;

    /**
     * 描述
     */
    private String periodDescription;
}
