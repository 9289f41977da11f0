package com.drarenor.commons.entity.model.llm;

/**
 * 工作流程输出内容, the same class as {@link com.drarenor.entity.model.llm.LlmOutputs}.
 */
public class LlmOutputs extends com.drarenor.entity.model.llm.LlmOutputs {
}
