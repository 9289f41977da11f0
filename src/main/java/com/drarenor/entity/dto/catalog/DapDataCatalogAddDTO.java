package com.drarenor.entity.dto.catalog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 目录树新增dto
 *
 **/
@ApiModel(value = "接收参数")
@Data
public class DapDataCatalogAddDTO implements Serializable {

    /**
     * 数据目录编码
     */
    @ApiModelProperty(value = "数据目录编码", required = true,example = "testCode")
    private String dictCode;

    /**
     * 数据目录名称
     */
    @ApiModelProperty(value = "数据目录名称", required = true,example = "目录测试")
    private String dictName;

    /**
     * 父级id
     */
    @ApiModelProperty(value = "父级id", required = true,example = "123")
    private Integer parentId;

}
