/*
 * REST endpoints under /migrations: reads go straight to the stored entities, while creating and
 * re-scheduling go through MigrationService, which validates and then runs or schedules.
 */
package org.kie.processmigration.rest;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.service.MigrationService;

@Path("/migrations")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class MigrationResource {

    @Inject
    MigrationService service;

    @GET
    public List<Migration> findAll() {
        return Migration.listAll();
    }

    @GET
    @Path("/{id}")
    public Migration get(@PathParam("id") Long id) {
        return MigrationService.find(id);
    }

    @GET
    @Path("/{id}/results")
    public List<MigrationReport> getResults(@PathParam("id") Long id) {
        // Called only for its 404 on an unknown id; without it an unknown migration would give an
        // empty list.
        MigrationService.find(id);
        return MigrationReport.list("migrationId", id);
    }

    @POST
    public Migration create(MigrationDefinition definition) {
        return service.create(definition);
    }

    /** Takes the new execution from a definition shaped body: {"execution": {...}}. */
    @PUT
    @Path("/{id}")
    public Migration reschedule(@PathParam("id") Long id, MigrationDefinition definition) {
        // A body without execution passes null, which updateExecution turns into a default
        // execution with no start time, so the trigger fires at once.
        return service.reschedule(id, definition.getExecution());
    }
}
