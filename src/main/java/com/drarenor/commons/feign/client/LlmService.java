/*
 * Declares a Feign client that posts workflow requests to an LLM service at the host given by
 * llm.feign.url and returns the reply body as an unparsed String. Each call carries an
 * Authorization header value supplied by the caller, plus a Request.Options argument that sets
 * timeouts for that call only.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.LlmFeignConfig;
import com.drarenor.entity.dto.llm.LlmWorkflowsDTO;

import feign.Request;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The bean is created only when discovery is enabled and llm.feign.enable is exactly true; if the
 * property is absent no bean exists, so injection points fail unless made optional.
 */
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "llm.feign.enable",havingValue = "true")
@FeignClient(contextId = "llm-service", value = "llm-service", url = "${llm.feign.url}", configuration = LlmFeignConfig.class)
public interface LlmService {

    @ResponseBody
    @RequestMapping(value = "${llm.api.workflows}", method = RequestMethod.POST)
    public String queryLlmWorkflow(@RequestBody LlmWorkflowsDTO llmWorkflowsDto, @RequestHeader("Authorization") String token, Request.Options option);

    /**
     * Sends the same request as queryLlmWorkflow, with the same property-driven path, body type,
     * header and timeout argument, so the two differ only in name.
     */
    @ResponseBody
    @RequestMapping(value = "${llm.api.workflows}", method = RequestMethod.POST)
    public String queryAutomlAIAnaByLlmWorkflow(@RequestBody LlmWorkflowsDTO llmWorkflowsDto, @RequestHeader("Authorization") String token, Request.Options option);

}
