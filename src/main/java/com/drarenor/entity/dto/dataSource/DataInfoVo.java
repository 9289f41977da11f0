/*
 * Serializable response holding a dictionary code and name, with Swagger documentation and Lombok
 * accessors.
 */
package com.drarenor.entity.dto.dataSource;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("返回参数")
public class DataInfoVo implements Serializable {

    /**
     * An explicit version id means deserialization does not rely on a computed class hash.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 字典代码
     */
    @ApiModelProperty("字典代码")
    private String dictCode;

    /**
     * 字典名称
     */
    @ApiModelProperty("字典名称")
    private String dictName;

}
