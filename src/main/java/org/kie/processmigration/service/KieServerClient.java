/*
 * Every call goes through send, which takes the server's url and credentials from KieServerConfig,
 * makes one JSON request and parses the answer as a tree; migrate then converts that tree into a
 * MigrationReport. Any status other than 200 counts as a failure, with the answer's body in the
 * message. One HttpClient is shared by all calls.
 */
package org.kie.processmigration.service;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.ProcessRef;

/** Asks a configured KIE server over HTTP with basic auth; a server that can't be reached or refuses raises IllegalStateException. */
@ApplicationScoped
public class KieServerClient {

    /**
     * The 5 s connect timeout plus the 30 s request timeout in send bound one call at about 35 s,
     * the figure MigrationService allows for.
     */
    private final HttpClient http = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Inject
    KieServerConfig config;

    @Inject
    ObjectMapper mapper;

    public Map<String, KieServerConfig.Server> servers() {
        return config.servers();
    }

    public JsonNode getContainers(String kieServerId) {
        return send(kieServerId, "GET", "/containers", null);
    }

    public JsonNode getDefinitions(String kieServerId, String containerId) {
        return send(kieServerId, "GET", "/containers/" + containerId + "/processes", null);
    }

    public MigrationReport migrate(String kieServerId, ProcessRef source, Long processInstanceId, ProcessRef target, Map<String, String> mappings) {
        // Source container and instance id go in the path, the target as encoded query parameters;
        // e.g. target container evaluation_2.0.0 and process evaluation give
        // ?targetContainerId=evaluation_2.0.0&targetProcessId=evaluation. The node mappings are
        // sent as the JSON body.
        String path = "/admin/containers/" + source.getContainerId() + "/processes/instances/" + processInstanceId
            + "?targetContainerId=" + encode(target.getContainerId()) + "&targetProcessId=" + encode(target.getProcessId());
        // The answer's fields are matched to MigrationReport by name; migrationId and
        // processInstanceId are set afterwards by the caller.
        return mapper.convertValue(send(kieServerId, "PUT", path, mappings), MigrationReport.class);
    }

    private JsonNode send(String kieServerId, String method, String path, Object body) {
        // An id missing from the configuration gives null here; KieServiceResource and
        // MigrationService check the id before calling.
        KieServerConfig.Server server = servers().get(kieServerId);
        try {
            // Basic auth: user:password as UTF-8, Base64-encoded, sent with every request rather
            // than after a challenge.
            String credentials = server.username() + ":" + server.password();
            HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .timeout(Duration.ofSeconds(30))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(mapper.writeValueAsBytes(body)))
                .build();
            HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
            // Only 200 counts as success, so even a 201 or 204 raises.
            if (response.statusCode() != 200) {
                throw new IllegalStateException("KIE server " + kieServerId + " answered " + response.statusCode() + ": " + response.body());
            }
            return mapper.readTree(response.body());
        } catch (IOException | InterruptedException e) {
            // IOException covers refused connections and timeouts; both become the same unchecked
            // exception, so callers catch one type.
            throw new IllegalStateException("KIE server " + kieServerId + " did not answer: " + e, e);
        }
    }

    private static String encode(String value) {
        // Encodes for a query string in UTF-8, e.g. a space becomes +.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
