/*
 * Covers create, read, list, update and delete of migration plans over REST, plus 404, 400 and 405
 * error answers, and provides the admin request and createPlan helpers that MigrationResourceTest
 * uses. Each plan gets a fresh id, so tests find their own plan in the list by that id.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

@QuarkusTest
class PlanResourceTest {

    /**
     * String.format fills %s with the plan name without escaping, so a name containing a quote
     * would break the JSON; mappings pairs a source node name with a target node name.
     */
    static final String PLAN = "{\"name\": \"%s\", \"description\": \"v1 to v2\","
        + " \"source\": {\"containerId\": \"evaluation_1.0.0\", \"processId\": \"evaluation\"},"
        + " \"target\": {\"containerId\": \"evaluation_2.0.0\", \"processId\": \"evaluation\"},"
        + " \"mappings\": {\"pm-evaluation\": \"manager-evaluation\", \"self-evaluation\": \"self-evaluation\"}}";

    /**
     * Preemptive basic auth sends the credentials on the first request instead of waiting for a
     * 401 challenge; admin/admin is the account SecurityTest expects to reach /rest.
     */
    static RequestSpecification admin() {
        return given().auth().preemptive().basic("admin", "admin").contentType(ContentType.JSON);
    }

    static int createPlan(String name) {
        return admin().body(String.format(PLAN, name)).post("/rest/plans").then().statusCode(200).extract().path("id");
    }

    @Test
    void createReadListUpdateAndDelete() {
        int id = createPlan("evaluation");
        admin().get("/rest/plans/" + id).then().statusCode(200)
            .body("name", is("evaluation"))
            .body("source.containerId", is("evaluation_1.0.0"))
            .body("target.processId", is("evaluation"))
            .body("mappings.pm-evaluation", is("manager-evaluation"))
            .body("mappings.size()", is(2));
        // This body leaves out target and description, and the list check below expects target to
        // be null afterwards, so an update must replace the whole plan rather than merge into it.
        admin().body("{\"name\": \"renamed\", \"source\": {\"containerId\": \"a\", \"processId\": \"p\"}, \"mappings\": {\"x\": \"y\"}}")
            .put("/rest/plans/" + id).then().statusCode(200);
        admin().get("/rest/plans").then().statusCode(200)
            .body("find { it.id == " + id + " }.name", is("renamed"))
            .body("find { it.id == " + id + " }.target", is((Object) null))
            .body("find { it.id == " + id + " }.mappings", is(Map.of("x", "y")));
        admin().delete("/rest/plans/" + id).then().statusCode(200);
        admin().get("/rest/plans").then().body("id", not(hasItem(id)));
    }

    @Test
    void unknownIdIsNotFoundWithAMessage() {
        // A missing plan must answer 404 with a JSON body that carries a message.
        admin().get("/rest/plans/999999").then().statusCode(404).contentType(ContentType.JSON).body("message", notNullValue());
        admin().body(String.format(PLAN, "x")).put("/rest/plans/999999").then().statusCode(404);
        admin().delete("/rest/plans/999999").then().statusCode(404);
    }

    @Test
    void jaxRsErrorsKeepTheirStatus() {
        // Truncated JSON gives 400, an unmapped path 404 and PATCH on the plans collection 405;
        // these statuses must stay as they are rather than become a generic error.
        admin().body("{\"name\": ").post("/rest/plans").then().statusCode(400);
        admin().get("/rest/nothing-here").then().statusCode(404);
        admin().patch("/rest/plans").then().statusCode(405);
    }
}
