/*
 * Wraps a workflow run response: run and task ids plus an LlmWorkflow payload.
 */
package com.drarenor.entity.model.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class LlmCommonDataResult {
    private String workflow_run_id;
    private String task_id;
    private LlmWorkflow data;

    /**
     * Written out because the all-args constructor removes Java's implicit default one.
     */
    public LlmCommonDataResult() {

    }
}
