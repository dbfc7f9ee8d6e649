/*
 * Stand-in for a KIE server, the process engine this service migrates process instances on: it is not the real
 * server, only enough of one to try and test the service on this machine. It keeps containers, their process
 * definitions (with node ids) and process instances (with their active node ids) read from a JSON data file at
 * start, and answers the three calls of the KIE server contract over HTTP with basic auth:
 *   GET {base}/containers, GET {base}/containers/{containerId}/processes and
 *   PUT {base}/admin/containers/{containerId}/processes/instances/{id}?targetContainerId=..&targetProcessId=..
 * The migration is done on that state: the instance moves to the target and stays moved while the stand-in runs.
 *
 * Start (after the build): java -cp "target/quarkus-app/lib/boot/*:target/quarkus-app/lib/main/*" stubs/kieserver/KieServerStub.java
 * Settings (system properties): kieserver.port (8180), kieserver.user (kieserver), kieserver.password (kieserver1!),
 * kieserver.data (stubs/kieserver/data.json).
 */
package kieserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class KieServerStub {

    public static final String BASE_PATH = "/rest/server";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;

    private final String authorization;

    private final JsonNode data;

    public KieServerStub(int port, Path dataFile, String user, String password) throws IOException {
        this.data = MAPPER.readTree(dataFile.toFile());
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        KieServerStub stub = new KieServerStub(Integer.getInteger("kieserver.port", 8180),
            Path.of(System.getProperty("kieserver.data", "stubs/kieserver/data.json")),
            System.getProperty("kieserver.user", "kieserver"), System.getProperty("kieserver.password", "kieserver1!"));
        System.out.println("KIE server stand-in listening on http://localhost:" + stub.port() + BASE_PATH);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"KIE Server\"");
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).split("/");
            String method = exchange.getRequestMethod();
            Object answer = null;
            if ("GET".equals(method) && path.length == 2 && "containers".equals(path[1])) {
                answer = containers();
            } else if ("GET".equals(method) && path.length == 4 && "containers".equals(path[1]) && "processes".equals(path[3])) {
                answer = definitions(path[2]);
            } else if ("PUT".equals(method) && path.length == 7 && "admin".equals(path[1]) && "instances".equals(path[5])) {
                Map<String, String> mappings = new HashMap<>();
                try (InputStream body = exchange.getRequestBody()) {
                    MAPPER.readTree(body).fields().forEachRemaining(e -> mappings.put(e.getKey(), e.getValue().asText()));
                }
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                answer = migrate(path[3], Long.parseLong(path[6]), query.get("targetContainerId"), query.get("targetProcessId"), mappings);
            }
            byte[] body = MAPPER.writeValueAsBytes(answer == null ? Map.of("message", "Not found: " + method + " " + exchange.getRequestURI()) : answer);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    private ArrayNode containers() {
        ArrayNode containers = MAPPER.createArrayNode();
        // The real KIE server wraps this answer in a service response with type, msg and result
        // fields, with the containers nested inside result; this stub returns a bare array of
        // containerId and status.
        data.get("containers").forEach(c -> containers.addObject().put("containerId", c.get("containerId").asText()).put("status", c.get("status").asText()));
        return containers;
    }

    private ArrayNode definitions(String containerId) {
        JsonNode container = find("containers", "containerId", containerId);
        if (container == null) {
            return null;
        }
        ArrayNode definitions = MAPPER.createArrayNode();
        container.get("processes").forEach(p -> definitions.addObject()
            .put("processId", p.get("processId").asText())
            .put("name", p.get("name").asText())
            .put("version", p.get("version").asText())
            .put("containerId", containerId));
        return definitions;
    }

    private synchronized Map<String, Object> migrate(String containerId, long id, String targetContainerId, String targetProcessId, Map<String, String> mappings) {
        Instant start = Instant.now();
        List<String> logs = new ArrayList<>();
        ObjectNode instance = (ObjectNode) find("processInstances", "id", String.valueOf(id));
        JsonNode target = processOf(targetContainerId, targetProcessId);
        List<String> targetNodes = new ArrayList<>();
        if (instance == null || !containerId.equals(instance.get("containerId").asText()) || !instance.get("active").asBoolean()) {
            logs.add("Process instance " + id + " is not an active instance of container " + containerId);
        } else if (target == null) {
            logs.add("Target process " + targetProcessId + " not found in container " + targetContainerId);
        } else {
            for (JsonNode node : instance.get("activeNodes")) {
                String targetNode = mappings.getOrDefault(node.asText(), node.asText());
                if (!MAPPER.convertValue(target.get("nodes"), List.class).contains(targetNode)) {
                    logs.add("Active node " + node.asText() + " has no counterpart " + targetNode + " in process " + targetProcessId);
                }
                targetNodes.add(targetNode);
            }
        }
        boolean successful = logs.isEmpty();
        if (successful) {
            instance.put("containerId", targetContainerId).put("processId", targetProcessId);
            targetNodes.forEach(instance.putArray("activeNodes")::add);
            logs.add("Process instance " + id + " migrated from " + containerId + " to " + targetContainerId + ":" + targetProcessId + ", active nodes " + targetNodes);
        }
        return Map.of("successful", successful, "startDate", start.toString(), "endDate", Instant.now().toString(), "logs", logs);
    }

    private JsonNode processOf(String containerId, String processId) {
        JsonNode container = find("containers", "containerId", containerId);
        if (container != null) {
            for (JsonNode process : container.get("processes")) {
                if (process.get("processId").asText().equals(processId)) {
                    return process;
                }
            }
        }
        return null;
    }

    private JsonNode find(String collection, String key, String value) {
        for (JsonNode node : data.get(collection)) {
            if (node.get(key).asText().equals(value)) {
                return node;
            }
        }
        return null;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
}
