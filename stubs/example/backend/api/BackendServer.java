// Stand-in for the app's backend (api.backend.example/app-api): a local HTTP server with its own RSA key pair.
package example.backend.api;

import app.auth.credential.ApiClient;
import app.auth.credential.CryptoUtil;
import app.auth.credential.RequestParams;
import app.auth.credential.RsaUtil;
import app.auth.credential.SignUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Each request is read the way ApiClient sends it: the AES key from X-AesKey (RSA), the body
 * (AES), checked against X-Sign. The reply is the JSON answer, AES-encrypted with the same key, in
 * quotes. start() runs one server on 127.0.0.1 on a free port; startForApp() also sets ApiClient's
 * baseUrl and publicKey to its address and key.
 */
public final class BackendServer {

    private static BackendServer running;

    private final HttpServer server;
    private final KeyPair keyPair;
    private final JsonObject data;
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int lastIncId = 10000;

    private BackendServer() throws Exception {
        // A new key pair is made on each start, so a request encrypted for any other backend's key
        // can't be read here; startForApp passes this public key to ApiClient.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        try (InputStreamReader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Port 0 makes the system pick a free loopback port, so only getBaseUrl tells where this
        // server listens, not a fixed host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app-api/", this::handle);
        // A file for the speed test to download.
        server.createContext("/download/speedtest.bin", exchange -> {
            byte[] file = new byte[32 * 1024];
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server once per process and returns it. */
    public static synchronized BackendServer start() throws Exception {
        if (running == null) {
            running = new BackendServer();
        }
        return running;
    }

    /** Starts the server once per process and points ApiClient's base URL and public key at it. */
    public static BackendServer startForApp() throws Exception {
        BackendServer server = start();
        ApiClient.baseUrl = server.getBaseUrl();
        ApiClient.publicKey = server.getPublicKey();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String getDownloadUrl() {
        return getBaseUrl() + "/download/speedtest.bin";
    }

    public String getPublicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The device/mobile/log records kept so far. */
    public synchronized List<JsonObject> getLogs() {
        return new ArrayList<>(logs);
    }

    /** The feedback kept so far. */
    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        String aesKey;
        try {
            Cipher rsa = Cipher.getInstance(RsaUtil.TRANSFORMATION);
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            aesKey = new String(rsa.doFinal(Base64.getDecoder().decode(
                    exchange.getRequestHeaders().getFirst("X-AesKey"))), StandardCharsets.UTF_8);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = CryptoUtil.decrypt(body, aesKey);
            String sign = SignUtil.sign(RequestParams.build(RequestParams.wrap(json),
                    exchange.getRequestHeaders().getFirst("X-Nonce"),
                    exchange.getRequestHeaders().getFirst("X-Timestamp")), null);
            if (!sign.equals(exchange.getRequestHeaders().getFirst("X-Sign"))) {
                throw new SecurityException("bad sign");
            }
            String path = exchange.getRequestURI().getPath().substring("/app-api/".length());
            JsonObject reply = answer(path, JsonParser.parseString(json).getAsJsonObject());
            if (reply == null) {
                send(exchange, 404, "");
                return;
            }
            answer = "\"" + CryptoUtil.encrypt(reply.toString(), aesKey) + "\"";
        } catch (Exception e) {
            send(exchange, 400, "");
            return;
        }
        send(exchange, 200, answer);
    }

    private synchronized JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "device/install": {
                JsonObject device = devices.get(text(request, "deviceId"));
                if (device == null) {
                    device = new JsonObject();
                    device.addProperty("deviceId", UUID.randomUUID().toString().replace("-", ""));
                    device.addProperty("incId", String.valueOf(++lastIncId));
                    device.addProperty("whiteStatus", "0");
                    devices.put(device.get("deviceId").getAsString(), device);
                }
                for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                    if (!entry.getKey().equals("deviceId")) {
                        device.add(entry.getKey(), entry.getValue());
                    }
                }
                return ok(deviceData(device));
            }
            case "device/cfg": {
                JsonObject device = devices.get(text(request, "deviceId"));
                return device == null ? fail("设备未注册") : ok(deviceData(device));
            }
            case "device/whiteStatusSwitch": {
                JsonObject device = devices.get(text(request, "deviceId"));
                if (device == null) {
                    return fail("设备未注册");
                }
                device.addProperty("whiteStatus", text(request, "status"));
                JsonObject result = new JsonObject();
                result.addProperty("deviceId", text(device, "deviceId"));
                result.addProperty("whiteStatus", text(device, "whiteStatus"));
                return ok(result);
            }
            case "device/mobile/log":
                logs.add(request);
                return ok(null);
            case "base/problemLabel":
                return ok(data.getAsJsonArray("problemLabels"));
            case "base/feedbackCSubmit": {
                JsonObject kept = request.deepCopy();
                kept.addProperty("id", feedback.size() + 1);
                feedback.add(kept);
                JsonObject result = new JsonObject();
                result.addProperty("id", feedback.size());
                result.addProperty("content", text(request, "content"));
                return ok(result);
            }
            default:
                return null;
        }
    }

    /** The ids of the device with the switches of the config it holds. */
    private JsonObject deviceData(JsonObject device) {
        JsonObject result = data.getAsJsonObject("config").deepCopy();
        result.addProperty("deviceId", text(device, "deviceId"));
        result.addProperty("incId", text(device, "incId"));
        return result;
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        if (result != null) {
            reply.add("data", result);
        }
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println("Backend stand-in on " + server.getBaseUrl());
        System.out.println("Public key: " + server.getPublicKey());
        Thread.currentThread().join();
    }
}
