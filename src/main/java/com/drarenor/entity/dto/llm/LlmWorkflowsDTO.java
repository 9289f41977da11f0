/*
 * Request body wrapping workflow inputs, a response mode and a user name; both strings default
 * when built through the builder.
 */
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

    /**
     * Without Builder.Default, the builder would leave this null instead of "blocking".
     */
    @Builder.Default
    private String response_mode = "blocking";

    @Builder.Default
    private String user = "system";
}
