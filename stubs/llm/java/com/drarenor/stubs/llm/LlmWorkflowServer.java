/*
 * Stand-in for the LLM workflow server behind llm.feign.url: the workflow-run call (POST
 * llm.api.workflows, blocking response_mode) that LlmService makes. A model host cannot be had
 * here, so the outputs are computed plainly from the inputs sent: output "text" holds one
 * "name: value" line per input given. It checks the "Bearer <key>" Authorization value and
 * answers in the shape LlmCommonDataResult reads. Start by hand: see README.md.
 */
package com.drarenor.stubs.llm;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

public final class LlmWorkflowServer {

    private LlmWorkflowServer() {
    }

    /**
     * Arguments: [port] [workflow-run path] [API key]; the defaults match application.yml.
     */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18083,
                args.length > 1 ? args[1] : "/v1/workflows/run",
                args.length > 2 ? args[2] : "app-commons-local");
    }

    public static HttpServer start(int port, String path, String apiKey) throws IOException {
        // The one workflow this server runs.
        String workflowId = UUID.randomUUID().toString();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, exchange -> {
            try (exchange) {
                if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    reply(exchange, 401, error(401, "unauthorized", "Access token is invalid"));
                } else {
                    reply(exchange, 200, run(workflowId, JSON.parseObject(
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                            Feature.OrderedField)));
                }
            }
        });
        server.start();
        return server;
    }

    private static JSONObject run(String workflowId, JSONObject request) {
        long createdAt = System.currentTimeMillis();
        StringJoiner text = new StringJoiner("\n");
        JSONObject inputs = request.getJSONObject("inputs");
        for (Map.Entry<String, Object> input : inputs.entrySet()) {
            if (input.getValue() != null) {
                text.add(input.getKey() + ": " + input.getValue());
            }
        }
        JSONObject outputs = new JSONObject(true);
        outputs.put("text", text.toString());
        String runId = UUID.randomUUID().toString();
        JSONObject data = new JSONObject(true);
        data.put("id", runId);
        data.put("workflow_id", workflowId);
        data.put("status", "succeeded");
        data.put("outputs", outputs);
        data.put("error", null);
        data.put("elapsed_time", (System.currentTimeMillis() - createdAt) / 1000.0);
        data.put("total_tokens", text.length());
        data.put("total_steps", 1);
        data.put("created_at", createdAt / 1000);
        data.put("finished_at", System.currentTimeMillis() / 1000);
        JSONObject result = new JSONObject(true);
        result.put("workflow_run_id", runId);
        result.put("task_id", UUID.randomUUID().toString());
        result.put("data", data);
        return result;
    }

    private static JSONObject error(int status, String code, String message) {
        JSONObject error = new JSONObject(true);
        error.put("status", status);
        error.put("code", code);
        error.put("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
