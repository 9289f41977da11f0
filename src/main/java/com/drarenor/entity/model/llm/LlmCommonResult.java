/*
 * Generic form of the run response wrapper, where data holds any payload type T.
 */
package com.drarenor.entity.model.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class LlmCommonResult<T> {
    private String workflow_run_id;
    private String task_id;
    private T data;

    public LlmCommonResult() {

    }
}
