/*
 * Calls LlmBusinessService against an LlmWorkflowServer. The server is started on the port of the
 * configured llm Feign URL, serves the configured workflows path and expects the configured token.
 * Each test checks how the service packs its input into a workflow run and unpacks the run result.
 * The server is stopped with no delay once all tests finish.
 */
package com.drarenor.commons.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarenor.commons.service.LlmBusinessService;
import com.drarenor.entity.model.llm.LlmCommonDataResult;
import com.drarenor.stubs.llm.LlmWorkflowServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class LlmBusinessServiceImplTest {

    @Autowired
    private LlmBusinessService llmBusinessService;

    private HttpServer server;

    @BeforeAll
    void startStandIn(@Value("${llm.feign.url}") String url, @Value("${llm.api.workflows}") String path,
                      @Value("${llm.api.token}") String token) throws IOException {
        // Taking the port from the URL lets the Feign client reach this server with no other
        // settings.
        server = LlmWorkflowServer.start(URI.create(url).getPort(), path, token);
    }

    @AfterAll
    void stopStandIn() {
        server.stop(0);
    }

    @Test
    void workflowRunOnTheLogGivesRunIdAndOutputs() {
        LlmCommonDataResult result = llmBusinessService.queryLlmWorkflow("disk full on node-1");
        assertNotNull(result.getWorkflow_run_id());
        // The top-level run id must match the id inside data, tying the two parts of the response
        // together.
        assertEquals(result.getWorkflow_run_id(), result.getData().getId());
        assertEquals("succeeded", result.getData().getStatus());
        // The text output echoes the log with a 'log: ' prefix, which shows what the service sent.
        assertEquals("log: disk full on node-1", result.getData().getOutputs().get("text"));
    }

    @Test
    void automlRunCarriesModelInfoAndPredictionResults() {
        LlmCommonDataResult result = llmBusinessService.queryAutomlAIAnaByLlmWorkflow(
                Map.of("model_info", "xgboost depth 6", "prediction_results", "auc 0.91"));
        // The two map entries arrive as 'name: value' lines joined by a newline, model_info first,
        // then prediction_results.
        assertEquals("model_info: xgboost depth 6\nprediction_results: auc 0.91",
                result.getData().getOutputs().get("text"));
    }
}
