/*
 * Wraps one model ID; Lombok adds accessors, equality, toString, and both an empty and a
 * one-argument constructor.
 */
package com.drarenor.entity.dto.dataAnalysisService.federation;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiFederationInfoDto {

    @ApiModelProperty("模型ID")
    private Integer modelId;

}
