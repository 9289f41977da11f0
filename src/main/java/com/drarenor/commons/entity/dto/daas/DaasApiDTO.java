/*
 * Lombok data holder for a data-service API's id, names, tenant and catalog ids; @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.drarenor.commons.entity.dto.daas;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 数据服务API(写入数据资产索引与绑定目录用)
 */
@Data
public class DaasApiDTO {
    @ApiModelProperty("API id")
    private Integer id;
    @ApiModelProperty("API名称")
    private String apiName;
    @ApiModelProperty("显示名称")
    private String displayName;
    @ApiModelProperty("租户id")
    private Long tenantId;
    @ApiModelProperty("目录id列表")
    private List<Integer> catalogIds;
}
