/*
 * Stand-in for the platform services the Feign clients reach by service name (ds-api-service under
 * /dolphinscheduler, search-service under /search, meta-api-service under /meta/api; the
 * computingengine and dals-analysis names point here too): one server on the port the discovery
 * settings name, answering the nine calls the library makes and the data-source creation, on the
 * paths of application.yml. It works on state it holds: catalog bindings per resource, invoke
 * records, per-tenant AES keys made once, search documents per index and key, and the process
 * definitions, API details and table metadata read from stubs/platform/records.json; it keeps the
 * address and headers of the last request and the last catalog relation as received. Replies have the Result shape {code, msg, data},
 * code 0 (Status.SUCCESS) on success. Start by hand: see README.md.
 */
package com.drarenor.stubs.platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.entity.enums.status.Status;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.io.ClassPathResource;

public final class PlatformServer {

    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Map<Integer, JSONObject> processDefinitions = new HashMap<>();
    private final Map<Integer, JSONObject> apis = new HashMap<>();
    /** table guid -> table metadata */
    private final Map<String, JSONObject> tables = new ConcurrentHashMap<>();
    /** "classificationType:resourceId" -> catalog ids */
    private final Map<String, List<Integer>> catalogBindings = new ConcurrentHashMap<>();
    private final List<JSONObject> invokeRecords = new ArrayList<>();
    /** tenant id -> {tenantId, secretKey, aesKey} */
    private final Map<Long, JSONObject> aesKeys = new ConcurrentHashMap<>();
    /** index -> document key -> document */
    private final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile Headers lastHeaders;
    private volatile URI lastUri;
    private volatile JSONObject lastCatalogRelation;
    private HttpServer server;

    private PlatformServer(JSONObject records) {
        records.getJSONArray("processDefinitions").toJavaList(JSONObject.class)
                .forEach(definition -> processDefinitions.put(definition.getInteger("id"), definition));
        records.getJSONArray("apis").toJavaList(JSONObject.class).forEach(api -> apis.put(api.getInteger("id"), api));
        records.getJSONArray("tables").toJavaList(JSONObject.class).forEach(table -> tables.put(table.getString("guid"), table));
    }

    /**
     * Arguments: [port] [records file]; the paths come from application.yml on the class path.
     */
    public static void main(String[] args) throws IOException {
        YamlPropertiesFactoryBean yaml = new YamlPropertiesFactoryBean();
        yaml.setResources(new ClassPathResource("application.yml"));
        Properties settings = yaml.getObject();
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18082, settings::getProperty,
                Path.of(args.length > 1 ? args[1] : "stubs/platform/records.json"));
    }

    /**
     * Starts the server on 127.0.0.1:port; settings looks up the path properties the clients use.
     */
    public static PlatformServer start(int port, UnaryOperator<String> settings, Path records) throws IOException {
        PlatformServer platform = new PlatformServer(JSON.parseObject(Files.readString(records)));
        Map<String, Function<HttpExchange, JSONObject>> routes = new HashMap<>();
        String ds = "/dolphinscheduler";
        routes.put(ds + settings.apply("dolphinscheduler.api.bind-catalog"), platform::bindCatalog);
        routes.put(ds + settings.apply("dolphinscheduler.api.process.query-by-define-id"), platform::processDefinition);
        routes.put(ds + settings.apply("dolphinscheduler.api.dmp-invoke-api.save"), platform::saveInvokeRecord);
        routes.put(ds + "/data-security/secret-key/query-invalid", exchange -> ok(new ArrayList<>(platform.aesKeys.values())));
        routes.put(ds + "/data-security/secret-key/init-aes-secret", platform::initAesKey);
        routes.put(ds + "/datasources/create", platform::createDataSource);
        routes.put("/search" + settings.apply("daas.api.save-es-info"), platform::saveDocuments);
        routes.put("/search" + settings.apply("daas.api.delete-es-info"), platform::deleteDocuments);
        routes.put("/search" + settings.apply("daas.api.api-query-details-by-id"), platform::apiDetails);
        routes.put("/meta/api" + settings.apply("meta.api.delete-by-guid"), platform::deleteTable);
        platform.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        platform.server.createContext("/", exchange -> {
            try (exchange) {
                platform.lastHeaders = exchange.getRequestHeaders();
                platform.lastUri = exchange.getRequestURI();
                Function<HttpExchange, JSONObject> route = routes.get(exchange.getRequestURI().getPath());
                reply(exchange, route == null ? 404 : 200, route == null ? result(404, "no such path", null) : route.apply(exchange));
            }
        });
        platform.server.start();
        return platform;
    }

    public void stop() {
        server.stop(0);
    }

    /** Catalog ids bound to a resource, or null when none are. */
    public List<Integer> catalogBinding(Integer classificationType, Integer resourceId) {
        return catalogBindings.get(classificationType + ":" + resourceId);
    }

    /** The headers of the last request received. */
    public Headers lastHeaders() {
        return lastHeaders;
    }

    /** The address (path and query) of the last request received. */
    public URI lastUri() {
        return lastUri;
    }

    /** The last catalog relation received, as sent. */
    public JSONObject lastCatalogRelation() {
        return lastCatalogRelation;
    }

    public synchronized List<JSONObject> invokeRecords() {
        return new ArrayList<>(invokeRecords);
    }

    public Map<String, Object> documents(String index) {
        return documents.getOrDefault(index, Map.of());
    }

    public boolean holdsTable(String guid) {
        return tables.containsKey(guid);
    }

    /** The binding of the resource becomes the catalog ids sent; none sent removes it. */
    private JSONObject bindCatalog(HttpExchange exchange) {
        JSONObject relation = body(exchange);
        lastCatalogRelation = relation;
        String key = relation.getInteger("classificationType") + ":" + relation.getInteger("resourceId");
        List<Integer> catalogIds = relation.containsKey("catalogIds") && relation.get("catalogIds") != null
                ? relation.getJSONArray("catalogIds").toJavaList(Integer.class) : List.of();
        if (catalogIds.isEmpty()) {
            catalogBindings.remove(key);
        } else {
            catalogBindings.put(key, catalogIds);
        }
        return ok(catalogIds);
    }

    private JSONObject processDefinition(HttpExchange exchange) {
        String processId = query(exchange).get("processId");
        JSONObject definition = processId == null ? null : processDefinitions.get(Integer.valueOf(processId));
        return definition == null ? error(Status.QUERY_DEFINITION_INFO_ERROR, "process definition " + processId + " not found")
                : ok(definition);
    }

    /** Keeps the record and answers with the number of records held. */
    private synchronized JSONObject saveInvokeRecord(HttpExchange exchange) {
        invokeRecords.add(body(exchange));
        return ok(invokeRecords.size());
    }

    /** The tenant's key is made on the first call and the same one is answered afterwards. */
    private JSONObject initAesKey(HttpExchange exchange) {
        Long tenantId = Long.valueOf(query(exchange).get("tenantId"));
        return ok(aesKeys.computeIfAbsent(tenantId, id -> {
            StringBuilder aesKey = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                aesKey.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
            }
            JSONObject key = new JSONObject(true);
            key.put("tenantId", id);
            key.put("secretKey", UUID.randomUUID().toString().replace("-", ""));
            key.put("aesKey", aesKey.toString());
            return key;
        }));
    }

    /** Answers the data source as a servlet reads its parameters: from the query and the form body. */
    private JSONObject createDataSource(HttpExchange exchange) {
        Map<String, String> dataSource = query(exchange);
        dataSource.putAll(decode(text(exchange)));
        return ok(dataSource);
    }

    /**
     * Saves each document under its key in the index: those of dataMap (JSON strings) when it has
     * any, else those of dataJsonMap, as DocInsert does. Answers the number saved.
     */
    private JSONObject saveDocuments(HttpExchange exchange) {
        JSONObject insert = body(exchange);
        Map<String, Object> index = documents.computeIfAbsent(insert.getString("index"), name -> new ConcurrentHashMap<>());
        JSONObject dataMap = insert.getJSONObject("dataMap");
        JSONObject docs = dataMap != null && !dataMap.isEmpty() ? dataMap : insert.getJSONObject("dataJsonMap");
        if (docs == null) {
            return ok(0);
        }
        docs.forEach((key, doc) -> index.put(key, doc instanceof String ? JSON.parseObject((String) doc) : doc));
        return ok(docs.size());
    }

    /** Deletes the documents whose keys are in dataList (none from an index never written); answers the number deleted. */
    private JSONObject deleteDocuments(HttpExchange exchange) {
        JSONObject delete = body(exchange);
        Map<String, Object> index = documents.getOrDefault(delete.getString("index"), new HashMap<>());
        JSONArray keys = delete.getJSONArray("dataList");
        int deleted = 0;
        for (int i = 0; keys != null && i < keys.size(); i++) {
            deleted += index.remove(keys.getString(i)) == null ? 0 : 1;
        }
        return ok(deleted);
    }

    private JSONObject apiDetails(HttpExchange exchange) {
        String apiId = query(exchange).get("apiId");
        JSONObject api = apiId == null ? null : apis.get(Integer.valueOf(apiId));
        return api == null ? error(Status.QUERY_API_ERROR, "api " + apiId + " not found") : ok(api);
    }

    /** Answers whether metadata was held (and is now deleted) for the guid. */
    private JSONObject deleteTable(HttpExchange exchange) {
        String guid = query(exchange).get("tableGuid");
        return ok(guid != null && tables.remove(guid) != null);
    }

    private static JSONObject ok(Object data) {
        return result(Status.SUCCESS.getCode(), "success", data);
    }

    private static JSONObject error(Status status, String msg) {
        return result(status.getCode(), msg, null);
    }

    private static JSONObject result(int code, String msg, Object data) {
        JSONObject result = new JSONObject(true);
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static JSONObject body(HttpExchange exchange) {
        return JSON.parseObject(text(exchange));
    }

    private static String text(HttpExchange exchange) {
        try {
            return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /** Decodes URL-encoded pairs (a query or a form body). */
    private static Map<String, String> decode(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, JSONObject result) throws IOException {
        byte[] bytes = JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
