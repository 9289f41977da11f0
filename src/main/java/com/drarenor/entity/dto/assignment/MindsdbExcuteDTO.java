/*
 * Carries a SQL statement to run and its connection parameters as a string, with accessors,
 * equals, hashCode and toString generated by Lombok.
 */
package com.drarenor.entity.dto.assignment;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class MindsdbExcuteDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "执行sql", required = true, example = "select * from mindsdb.models")
    private String sql;

    @ApiModelProperty(value = "连接信息", example = "")
    private String connectionParams;
}
