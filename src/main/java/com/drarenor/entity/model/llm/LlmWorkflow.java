/*
 * Describes one workflow run: its ids, status, outputs, error text, elapsed time, token and step
 * totals, and created and finished values as longs.
 */
package com.drarenor.entity.model.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class LlmWorkflow {
    private String id;
    private String workflow_id;
    private String status;
    private LlmOutputs outputs;
    private String error;
    private Double elapsed_time;
    private Long total_tokens;
    private Long total_steps;
    private Long created_at;
    private Long finished_at;

}
