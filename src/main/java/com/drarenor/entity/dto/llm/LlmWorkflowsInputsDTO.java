/*
 * Input values for a model workflow: a log text, model information and prediction results, all
 * plain strings with Lombok accessors and a builder.
 */
package com.drarenor.entity.dto.llm;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LlmWorkflowsInputsDTO {

    private String log;

    @ApiModelProperty(value = "模型信息")
    private String model_info;

    @ApiModelProperty(value = "预测结果")
    private String prediction_results;
}
