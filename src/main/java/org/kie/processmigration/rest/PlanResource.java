/*
 * CRUD endpoints under /plans over the Plan entity; the writing ones run in a transaction so
 * changes are written at commit.
 */
package org.kie.processmigration.rest;

import java.util.List;

import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.exceptions.ResourceNotFoundException;

@Path("/plans")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PlanResource {

    @GET
    public List<Plan> findAll() {
        return Plan.listAll();
    }

    @GET
    @Path("/{id}")
    public Plan get(@PathParam("id") Long id) {
        return find(id);
    }

    @POST
    @Transactional
    public Plan create(Plan plan) {
        // Copying into a new Plan drops any id in the body, so the database always assigns one.
        Plan created = new Plan().copy(plan);
        created.persist();
        return created;
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public Plan update(@PathParam("id") Long id, Plan plan) {
        // No persist call: the found plan is managed, so its changed fields are written when the
        // transaction commits.
        return find(id).copy(plan);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public Plan delete(@PathParam("id") Long id) {
        Plan plan = find(id);
        // The deleted plan is still returned so the client sees what was removed.
        plan.delete();
        return plan;
    }

    private static Plan find(Long id) {
        return Plan.<Plan>findByIdOptional(id).orElseThrow(() -> new ResourceNotFoundException("Plan not found: " + id));
    }
}
