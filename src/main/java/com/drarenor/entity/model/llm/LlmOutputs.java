package com.drarenor.entity.model.llm;

import java.util.HashMap;

/**
 * 工作流程输出内容: keys are the output variables the workflow application defines, so the
 * structure is that of the application and not fixed here.
 */
public class LlmOutputs extends HashMap<String, Object> {
}
