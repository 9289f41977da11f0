/*
 * Generic envelope that pairs a workflow run id and task id with a payload of caller-chosen type
 * T.
 */
package com.drarenor.commons.entity.model.llm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LlmCommonResult<T> {

    /**
     * Underscored field names yield getters such as getWorkflow_run_id.
     */
    @Getter
    private String workflow_run_id;
    @Getter
    private String task_id;
    @Getter
    private T data;
}
