/*
 * Collects paging and filter inputs for a cube list query: cube name and code, an owning model id
 * or id list, and model name-or-code search text. When not supplied, paging starts at page 1 with
 * a page size of 999999.
 */
package com.drarenor.entity.dto.dataAnalysisService.cube;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("接收参数")
public class CubePageListDto {

    //页码
    @ApiModelProperty("页码")
    private Integer pageNum=1;

    //每页展示数量
    @ApiModelProperty("每页展示数量")
    private Integer pageSize=999999;

    //cube 名称
    @ApiModelProperty("cube名称")
    private String cubeName;

    // cube 编码
    @ApiModelProperty("cube编码")
    private String cubeCode;

    //所属分析模型ID
    @ApiModelProperty("所属分析模型ID")
    private Long modelId;

    //所属分析模型ID集合
    @ApiModelProperty("所属分析模型ID集合")
    private List<Long> modelIdList;

    //模型 name 或 code
    @ApiModelProperty("模型name或code")
    private String modelSearchVal;

}
