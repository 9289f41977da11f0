package com.drarenor.entity.dto.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LlmWorkflowsDTO {

    private LlmWorkflowsInputsDTO inputs;

    private String response_mode = "blocking";

    /**
     * Same as above: a builder-made instance has a null user unless it is set.
     */
    private String user = "system";
}
