/*
 * Holds the parameters checked before a model, or one of its tables, is removed while APIs may
 * still reference it.
 */
package com.drarenor.entity.dto.dataService.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 移除模型Api引用校验参数实体
 *
 */
@Data
public class TDapModelApiReferenceCheckDTO {
    @ApiModelProperty(value = "模型ID" ,required = true)
    private Integer modelId;
    /**
     * Left null when a whole model is removed.
     */
    @ApiModelProperty("表ID（移除表时必填，移除模型时可为空）")
    private Integer tableId;
    @ApiModelProperty("表别名ID(移除表时的别名id)")
    private Integer tableAliasId;
    @ApiModelProperty("表编码")
    private String code;
    @ApiModelProperty("数据源id")
    private Integer dataSourceId;

}
