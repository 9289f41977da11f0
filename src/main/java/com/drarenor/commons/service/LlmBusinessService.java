/*
 * Declares two operations returning LlmCommonDataResult: one from input text, one from a string
 * parameter map.
 */
package com.drarenor.commons.service;

import com.drarenor.entity.model.llm.LlmCommonDataResult;

import java.util.Map;

/**
 *
 * LLM服务接口
 *
 */
public interface LlmBusinessService {

    LlmCommonDataResult queryLlmWorkflow(String inputTxt);

    LlmCommonDataResult queryAutomlAIAnaByLlmWorkflow(final Map<String, String> param);
}
