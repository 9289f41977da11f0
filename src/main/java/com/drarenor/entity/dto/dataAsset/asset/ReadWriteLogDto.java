/*
 * Three-field mutable record holding operator id, data source id and table code; @Data generates
 * its accessors.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

//记录table读写日志对象
@Data
public class ReadWriteLogDto {

    @ApiModelProperty("操作人id")
    private Long createId;

    @ApiModelProperty("数据源Id")
    private Integer datasourceId;

    @ApiModelProperty("表名")
    private String tableCode;
}
