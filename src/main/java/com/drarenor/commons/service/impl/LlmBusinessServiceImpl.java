package com.drarenor.commons.service.impl;

import com.drarenor.commons.feign.client.LlmService;
import com.drarenor.commons.service.LlmBusinessService;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.entity.dto.llm.LlmWorkflowsDTO;
import com.drarenor.entity.dto.llm.LlmWorkflowsInputsDTO;
import com.drarenor.entity.model.llm.LlmCommonDataResult;

import feign.Request;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

/**
 * LLM服务实现: runs the workflow in blocking response_mode and reads the reply into
 * LlmCommonDataResult
 */
@Slf4j
@Service
@ConditionalOnProperty(name = "llm.feign.enable", havingValue = "true")
public class LlmBusinessServiceImpl implements LlmBusinessService {

    @Autowired
    private LlmService llmService;

    /**
     * 工作流 API 密钥, sent as "Bearer " + key in the Authorization header
     */
    @Value("${llm.api.token}")
    private String llmApiToken;

    @Override
    public LlmCommonDataResult queryLlmWorkflow(String inputTxt) {
        // The no-args constructor keeps the defaults response_mode "blocking" and user "system".
        LlmWorkflowsDTO llmWorkflowsDto = new LlmWorkflowsDTO();
        llmWorkflowsDto.setInputs(LlmWorkflowsInputsDTO.builder().log(inputTxt).build());
        String result = llmService.queryLlmWorkflow(llmWorkflowsDto, "Bearer " + llmApiToken, buildOptions());
        log.debug("query llm workflow result: {}", result);
        return JSONUtils.parseObject(result, LlmCommonDataResult.class);
    }

    @Override
    public LlmCommonDataResult queryAutomlAIAnaByLlmWorkflow(final Map<String, String> param) {
        LlmWorkflowsDTO llmWorkflowsDto = new LlmWorkflowsDTO();
        llmWorkflowsDto.setInputs(LlmWorkflowsInputsDTO.builder()
                .model_info(param.get("model_info"))
                .prediction_results(param.get("prediction_results"))
                .build());
        String result = llmService.queryAutomlAIAnaByLlmWorkflow(llmWorkflowsDto, "Bearer " + llmApiToken, buildOptions());
        log.debug("query automl AI analysis by llm workflow result: {}", result);
        return JSONUtils.parseObject(result, LlmCommonDataResult.class);
    }

    /**
     * A blocking run answers only when the workflow has finished, hence the long read timeout.
     */
    private Request.Options buildOptions() {
        return new Request.Options(10L, TimeUnit.SECONDS, 300L, TimeUnit.SECONDS, true);
    }
}
