/*
 * Carries a data preview check: tenant, data source, table code, rows of data and field codes.
 * Lombok supplies accessors, a builder and both constructors.
 */
package com.drarenor.entity.dto.dataModel.table;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class DataPreviewCheckDTO {

    /**
     * An Integer, so it may be null as well as 1 or 0.
     */
    @ApiModelProperty("是否已落地 1-是 0-否")
    private Integer isCarryOut;

    @ApiModelProperty("租户Id")
    private Long tenantId;

    @ApiModelProperty("租户Id")
    private Long sid;

    @ApiModelProperty("数据源Id")
    private Integer datasourceId;

    @ApiModelProperty("tableCode")
    private String tableCode;

    /**
     * Each map holds one record's values. The list itself may be null or empty.
     */
    @ApiModelProperty("数据")
    private List<Map<String,Object>> data;

    @ApiModelProperty("字段集合")
    private List<String> fieldCodeList;


}
