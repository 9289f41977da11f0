/*
 * Stand-in for the IAM sign-in service behind iam.feign.url: the calls that IamService makes, on
 * the iam.api.* paths of application.yml. It holds a small directory (stubs/iam/directory.json:
 * users, tenants, roles, organisations, apps) and works on it: its own RSA key pair, an AES key
 * handed out encrypted under the client's public key, the password hash checked after AES
 * decryption, tokens issued and dropped, and every look-up answered for the signed-in user's
 * tenant from the directory. Start by hand: see README.md.
 */
package com.drarenor.stubs.iam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class IamServer {

    private static final String API = "/api/iam/v2";

    private final JSONObject directory;
    private final KeyPair keyPair;
    /** encrypted client public key -> AES key handed to that client */
    private final Map<String, String> aesKeys = new ConcurrentHashMap<>();
    /** token -> {userSid, tenantSid} */
    private final Map<String, long[]> sessions = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer server;

    private IamServer(JSONObject directory) throws GeneralSecurityException {
        this.directory = directory;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        this.keyPair = generator.generateKeyPair();
    }

    /**
     * Arguments: [port] [directory file]; the defaults match application.yml.
     */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18081,
                Path.of(args.length > 1 ? args[1] : "stubs/iam/directory.json"));
    }

    public static IamServer start(int port, Path directoryFile) throws IOException, GeneralSecurityException {
        IamServer iam = new IamServer(JSON.parseObject(Files.readString(directoryFile)));
        iam.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        iam.server.createContext("/", exchange -> {
            try (exchange) {
                iam.handle(exchange);
            }
        });
        iam.server.start();
        return iam;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * How many requests reached this path.
     */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isBlank() ? new JSONObject() : JSON.parseObject(text);
        try {
            Object answer = answerKeyExchangeOrLogin(path, body);
            if (answer == null) {
                long[] session = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("digi-middleware-auth-user")));
                if (session == null) {
                    reply(exchange, 401, error("401", "token is missing or invalid"));
                    return;
                }
                answer = answerSignedIn(path, exchange.getRequestURI().getQuery(), body, session,
                        exchange.getRequestHeaders().getFirst("digi-middleware-auth-user"));
            }
            if (answer == null) {
                reply(exchange, 404, error("404", "no such path: " + path));
            } else {
                reply(exchange, 200, answer);
            }
        } catch (IllegalArgumentException e) {
            reply(exchange, 500, error("500", e.getMessage()));
        } catch (GeneralSecurityException e) {
            reply(exchange, 500, error("500", "decryption failed: " + e.getMessage()));
        }
    }

    private Object answerKeyExchangeOrLogin(String path, JSONObject body) throws GeneralSecurityException {
        switch (path) {
            case API + "/identity/publickey":
                return new JSONObject(Map.of("publicKey", base64(keyPair.getPublic().getEncoded())));
            case API + "/identity/aeskey": {
                String encrypted = body.getString("clientEncryptPublicKey");
                byte[] clientKey = rsa(Cipher.DECRYPT_MODE, keyPair.getPrivate(), Base64.getDecoder().decode(encrypted), 128);
                PublicKey clientPublicKey = KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(Base64.getDecoder().decode(new String(clientKey, StandardCharsets.UTF_8))));
                String aesKey = randomKey();
                aesKeys.put(encrypted, aesKey);
                byte[] sealed = rsa(Cipher.ENCRYPT_MODE, clientPublicKey, aesKey.getBytes(StandardCharsets.UTF_8), 117);
                return new JSONObject(Map.of("encryptAesKey", base64(sealed)));
            }
            case API + "/identity/login": {
                JSONObject user = user(u -> u.getString("id").equals(body.getString("userId")));
                String aesKey = aesKeys.get(String.valueOf(body.getString("clientEncryptPublicKey")));
                if (aesKey == null) {
                    throw new IllegalArgumentException("no AES key was handed out for this client key");
                }
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
                String md5 = new String(aes.doFinal(Base64.getDecoder().decode(body.getString("passwordHash"))),
                        StandardCharsets.UTF_8);
                if (user == null || !md5.equalsIgnoreCase(user.getString("passwordMd5"))) {
                    throw new IllegalArgumentException("wrong user id or password");
                }
                return signIn(user, body);
            }
            case API + "/identity/login/internal": {
                JSONObject user = user(u -> u.getString("id").equals(body.getString("userId")));
                if (user == null) {
                    throw new IllegalArgumentException("no such user: " + body.getString("userId"));
                }
                return signIn(user, body);
            }
            default:
                return null;
        }
    }

    /**
     * Opens a session in the tenant asked for (by sid or id), else in the user's first tenant.
     */
    private JSONObject signIn(JSONObject user, JSONObject login) {
        JSONArray tenantSids = user.getJSONArray("tenantSids");
        JSONObject tenant = login.getLong("tenantSid") == null && login.getString("tenantId") == null
                ? tenant(tenantSids.getLong(0), null) : tenant(login.getLong("tenantSid"), login.getString("tenantId"));
        if (tenant == null || !has(tenantSids, tenant.get("sid"))) {
            throw new IllegalArgumentException("the user has no access to the tenant");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, new long[] {user.getLongValue("sid"), tenant.getLongValue("sid")});
        return loginUser(token, user, tenant);
    }

    private Object answerSignedIn(String path, String query, JSONObject body, long[] session, String token) {
        JSONObject me = user(u -> u.getLongValue("sid") == session[0]);
        long tenantSid = session[1];
        Predicate<JSONObject> inTenant = u -> has(u.getJSONArray("tenantSids"), tenantSid);
        switch (path) {
            case API + "/permission/user/all": {
                JSONArray roles = rows("roles", r -> has(me.getJSONArray("roleIds"), r.get("id")));
                JSONArray permissions = new JSONArray();
                roles.forEach(r -> ((JSONObject) r).getJSONArray("permissions").stream().distinct()
                        .filter(p -> permissions.stream().noneMatch(q -> ((JSONObject) q).get("id").equals(p)))
                        .forEach(p -> permissions.add(new JSONObject(Map.of("id", p)))));
                return new JSONObject(Map.of("result", new JSONObject(Map.of("roles", brief(roles), "permissions", permissions))));
            }
            case API + "/user":
                return brief(me);
            case API + "/identity/token/analyze":
                return new JSONObject(Map.of("account", me.getString("id"), "tenantSid", tenantSid));
            case API + "/identity/token/refresh/tenant": {
                JSONObject tenant = tenant(body.getLong("tenantSid"), body.getString("tenantId"));
                if (tenant == null || !has(me.getJSONArray("tenantSids"), tenant.get("sid"))) {
                    throw new IllegalArgumentException("the user has no access to the tenant");
                }
                String refreshed = UUID.randomUUID().toString();
                sessions.put(refreshed, new long[] {session[0], tenant.getLongValue("sid")});
                return new JSONObject(Map.of("authoredUser", loginUser(refreshed, me, tenant)));
            }
            case API + "/identity/logout":
                sessions.remove(token);
                return loginUser(token, me, tenant(tenantSid, null));
            case API + "/tenant/auth/users": {
                String content = body.getString("userContent");
                JSONArray sids = body.getJSONArray("userSids");
                JSONArray users = rows("users", inTenant
                        .and(u -> body.getString("userId") == null || u.getString("id").equals(body.getString("userId")))
                        .and(u -> body.getString("userName") == null || u.getString("name").equals(body.getString("userName")))
                        .and(u -> content == null || (u.getString("name") + " " + u.getString("email"))
                                .toLowerCase().contains(content.toLowerCase()))
                        .and(u -> sids == null || has(sids, u.get("sid"))));
                return result(new JSONObject(Map.of("list", brief(users))));
            }
            case API + "/user/sids": {
                return result(brief(rows("users", inTenant.and(u -> has(body.getJSONArray("userSids"), u.get("sid"))))));
            }
            case API + "/association/userinrole": {
                JSONArray users = rows("users", inTenant.and(u -> has(u.getJSONArray("roleIds"), body.get("roleId"))));
                return users.stream().map(u -> new JSONObject(Map.of("sid", ((JSONObject) u).get("sid")))).collect(Collectors.toList());
            }
            case API + "/tenant": {
                String appId = query == null ? null : query.replaceFirst("^.*iamTenantId=([^&]*).*$", "$1");
                JSONObject app = row("apps", a -> a.getString("id").equals(appId));
                return app == null ? new JSONArray() : brief(rows("tenants", t -> has(app.getJSONArray("tenantSids"), t.get("sid"))));
            }
            case API + "/user/email/tenants/auth": {
                JSONObject user = user(u -> Objects.equals(u.getString("id"), body.getString("id"))
                        || Objects.equals(u.getString("email"), body.getString("email")));
                if (user == null) {
                    return new JSONObject(Map.of("code", 404, "message", "no such user"));
                }
                return result(new JSONObject(Map.of("userId", user.getString("id"),
                        "tenants", brief(rows("tenants", t -> has(user.getJSONArray("tenantSids"), t.get("sid")))))));
            }
            case API + "/org/aspect":
                return brief(rows("orgs", o -> o.getLongValue("tenantSid") == tenantSid
                        && (body.getString("sid") == null || o.getString("sid").equals(body.getString("sid")))));
            case API + "/org/userinorg":
                return brief(rows("users", inTenant.and(u -> has(u.getJSONArray("orgSids"), body.get("orgSid")))));
            case API + "/org/cascade":
                return new JSONObject(Map.of("defaultOrgAspect", rows("orgs", o -> o.getLongValue("tenantSid") == tenantSid)
                        .stream().map(o -> new JSONObject(Map.of("key", ((JSONObject) o).get("sid"),
                                "title", ((JSONObject) o).get("name"), "parentSid", ((JSONObject) o).get("parentSid"))))
                        .collect(Collectors.toList())));
            case API + "/app/list": {
                int size = Integer.parseInt(body.getString("pageSize"));
                int page = Integer.parseInt(body.getString("pageNum"));
                String content = body.getString("content");
                JSONArray apps = rows("apps", a -> has(a.getJSONArray("tenantSids"), tenantSid)
                        && (content == null || a.getString("name").toLowerCase().contains(content.toLowerCase())));
                List<Object> pageRows = apps.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
                return result(new JSONObject(Map.of("total", apps.size(), "list", brief(new JSONArray(pageRows)))));
            }
            case API + "/role":
                return brief(directory.getJSONArray("roles"));
            case API + "/role/update": {
                if (body.getString("id") == null) {
                    throw new IllegalArgumentException("the role id is missing");
                }
                JSONObject role = row("roles", r -> r.getString("id").equals(body.getString("id")));
                if (role == null) {
                    role = new JSONObject(true);
                    role.put("sid", 2000 + directory.getJSONArray("roles").size() + 1);
                    role.put("id", body.getString("id"));
                    role.put("permissions", new JSONArray());
                    directory.getJSONArray("roles").add(role);
                }
                role.put("name", body.getString("name"));
                return new JSONObject();
            }
            default:
                if (path.matches(API + "/tenant/[^/]+/apps")) {
                    String appId = path.split("/")[5];
                    return brief(rows("apps", a -> a.getString("id").equals(appId)));
                }
                return null;
        }
    }

    /**
     * Numbers read from JSON may be Integer or Long, so values are compared as text.
     */
    private static boolean has(JSONArray values, Object value) {
        return values != null && values.stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(value)));
    }

    private JSONObject loginUser(String token, JSONObject user, JSONObject tenant) {
        return new JSONObject(Map.of("token", token, "userId", user.getString("id"),
                "tenantSid", tenant.getLong("sid"), "tenantId", tenant.getString("id"), "tenantName", tenant.getString("name")));
    }

    private JSONObject user(Predicate<JSONObject> test) {
        return row("users", test);
    }

    private JSONObject tenant(Long sid, String id) {
        return row("tenants", t -> t.getLong("sid").equals(sid) || t.getString("id").equals(id));
    }

    private JSONObject row(String table, Predicate<JSONObject> test) {
        JSONArray found = rows(table, test);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private JSONArray rows(String table, Predicate<JSONObject> test) {
        return directory.getJSONArray(table).stream().map(JSONObject.class::cast).filter(test)
                .collect(Collectors.toCollection(JSONArray::new));
    }

    /**
     * Only sid, id and name of each row go out.
     */
    private JSONArray brief(JSONArray rows) {
        return rows.stream().map(r -> brief((JSONObject) r)).collect(Collectors.toCollection(JSONArray::new));
    }

    private JSONObject brief(JSONObject row) {
        JSONObject out = new JSONObject(true);
        out.put("sid", row.get("sid"));
        out.put("id", row.get("id"));
        out.put("name", row.get("name"));
        return out;
    }

    private static JSONObject result(Object data) {
        return new JSONObject(Map.of("code", 200, "data", data));
    }

    private static JSONObject error(String code, String message) {
        return new JSONObject(Map.of("errorCode", code, "errorMessage", message));
    }

    /**
     * RSA/ECB/PKCS1Padding over blocks of the given size (117 in, 128 out for a 1024-bit key).
     */
    private static byte[] rsa(int mode, java.security.Key key, byte[] data, int block) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.writeBytes(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }

    private static String randomKey() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(letters.charAt(random.nextInt(letters.length())));
        }
        return key.toString();
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
