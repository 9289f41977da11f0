/*
 * Request parameters giving a datasource type, a table code and connection parameters as one
 * string.
 */
package com.drarenor.entity.dto.dataModel.table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "接收参数")
public class TableDDLDto {
    /**
     * The required flag only marks the field in the generated API docs; this class itself does not
     * reject null values.
     */
    @ApiModelProperty(value = "(类型)数据源类型", required = true)
    private Integer dataSourceType;

    @ApiModelProperty(value = "表编码", required = true)
    private String tableCode;

    @ApiModelProperty(value = "数据源连接参数", required = true)
    private String connectionParams;
}
