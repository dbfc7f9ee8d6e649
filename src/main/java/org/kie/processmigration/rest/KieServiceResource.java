/*
 * REST endpoints under /kieserver that read the configured KIE servers through KieServerClient.
 * The listing asks each server for its containers and reports one that can't be reached or refuses
 * as unavailable, with the error, instead of failing the whole request. The definitions endpoint
 * gathers the processes of every container of one server into a single list.
 */
package org.kie.processmigration.rest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.JsonNode;
import org.kie.processmigration.model.exceptions.ResourceNotFoundException;
import org.kie.processmigration.service.KieServerClient;

@Path("/kieserver")
@Produces(MediaType.APPLICATION_JSON)
public class KieServiceResource {

    @Inject
    KieServerClient client;

    @GET
    public List<Map<String, Object>> list() {
        List<Map<String, Object>> servers = new ArrayList<>();
        client.servers().forEach((id, server) -> {
            // LinkedHashMap keeps insertion order, so each entry serializes as id, url, then
            // containers and available, or available and error.
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", id);
            info.put("url", server.url());
            try {
                info.put("containers", client.getContainers(id));
                info.put("available", true);
            } catch (IllegalStateException e) {
                info.put("available", false);
                info.put("error", e.getMessage());
            }
            servers.add(info);
        });
        return servers;
    }

    @GET
    @Path("/{kieServerId}/definitions")
    public List<JsonNode> definitions(@PathParam("kieServerId") String kieServerId) {
        // Checked first so an unknown id gives 404; without it send would look up no server and
        // fail with a 500.
        if (!client.servers().containsKey(kieServerId)) {
            throw new ResourceNotFoundException("KIE server not found: " + kieServerId);
        }
        List<JsonNode> definitions = new ArrayList<>();
        for (JsonNode container : client.getContainers(kieServerId)) {
            // Containers are asked one by one; a single failing call fails the whole request.
            client.getDefinitions(kieServerId, container.get("containerId").asText()).forEach(definitions::add);
        }
        return definitions;
    }
}
