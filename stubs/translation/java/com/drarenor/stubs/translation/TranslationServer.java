/*
 * Stand-in for the translation service behind translation.feign.url: the call TranslationService
 * makes (POST translation.api.translate with {content: {field: text}, convertTypes: [...]}). A
 * small working replacement: each text is converted with opencc4j once per convertTypes entry, in
 * the direction it names (zh2Hant: simplified to traditional, zh2Hans: traditional to
 * simplified), and the reply is {"code": 200, "data": {field: converted text}}. Like the service,
 * it requires the IAM app header digi-middleware-auth-app. Start by hand: see README.md.
 */
package com.drarenor.stubs.translation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class TranslationServer {

    private static final Map<String, UnaryOperator<String>> CONVERTERS =
            Map.of("zh2Hant", ZhConverterUtil::toTraditional, "zh2Hans", ZhConverterUtil::toSimple);

    private TranslationServer() {
    }

    /**
     * Arguments: [port] [translate path]; the defaults match application.yml.
     */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18084, args.length > 1 ? args[1] : "/api/translate");
    }

    public static HttpServer start(int port, String path) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, exchange -> {
            try (exchange) {
                String app = exchange.getRequestHeaders().getFirst("digi-middleware-auth-app");
                if (app == null || app.isEmpty()) {
                    reply(exchange, 401, "digi-middleware-auth-app is required", null);
                } else {
                    JSONObject request = JSON.parseObject(
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    List<String> convertTypes = request.getJSONArray("convertTypes").toJavaList(String.class);
                    if (!CONVERTERS.keySet().containsAll(convertTypes)) {
                        reply(exchange, 400, "unknown convertTypes " + convertTypes, null);
                    } else {
                        Map<String, String> data = new LinkedHashMap<>();
                        request.getJSONObject("content").forEach((field, text) -> {
                            String converted = (String) text;
                            for (String convertType : convertTypes) {
                                converted = converted == null ? null : CONVERTERS.get(convertType).apply(converted);
                            }
                            data.put(field, converted);
                        });
                        reply(exchange, 200, "success", data);
                    }
                }
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, String message, Object data) throws IOException {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
