/*
 * Holds one time-series forecast request: the input rows as a JSON array, the names of the value
 * and timestamp columns, how many points to forecast, and two output switches. Braced messages are
 * resolved as validation message-bundle keys.
 */
package com.drarenor.entity.dto.assignment;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Range;

@Data
public class TimesFMDTO {

    @ApiModelProperty(value = "预测数据，数据量级 <= 5000")
    private JSONArray data;

    @ApiModelProperty(value = "输出数据")
    @NotBlank(message = "{OUTPUT_DATA_NOT_NULL}")
    private String dataCol;

    @ApiModelProperty(value = "时序日期")
    @NotBlank(message = "{TIMESTAMP_COL_NOT_NULL}")
    private String timestampCol;

    /**
     * As a primitive int, an omitted horizon is 0, which lies outside 1..256 and so fails this
     * check when the object is validated.
     */
    @ApiModelProperty(value = "预测条数")
    @Range(min = 1, max = 256, message = "{HORIZON_RANGE}")
    private int horizon;

    @ApiModelProperty(value = "是否输出可信度")
    @NotNull(message = "{IS_OUT_VALIDITY_CONFIG_NOT_NULL}")
    private Boolean outputValidity;

    @ApiModelProperty(value = "是否输出预测参考区间")
    @NotNull(message = "{IS_OUT_REFERENCE_RANGE_NOT_NULL}")
    private Boolean outputReferenceRange;
}
