/*
 * Checks the /rest/kieserver endpoints against the servers KieServerStubResource configures: local
 * answers from its data file, down gives no answer, and an unknown id gives 404 with the mapper's
 * JSON message.
 */
package org.kie.processmigration.rest;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.kie.processmigration.rest.PlanResourceTest.admin;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class KieServiceResourceTest {

    @Test
    void listsTheServersWithTheirContainers() {
        admin().get("/rest/kieserver").then().statusCode(200)
            .body("find { it.id == 'local' }.available", is(true))
            .body("find { it.id == 'local' }.containers.containerId", containsInAnyOrder("evaluation_1.0.0", "evaluation_2.0.0"))
            // a server that doesn't answer is listed as such
            .body("find { it.id == 'down' }.available", is(false));
    }

    @Test
    void listsTheDefinitionsOfAllContainers() {
        // The local stub holds two containers, each with one version of the evaluation process, so
        // the list has two entries with the same processId.
        admin().get("/rest/kieserver/local/definitions").then().statusCode(200)
            .body("containerId", containsInAnyOrder("evaluation_1.0.0", "evaluation_2.0.0"))
            .body("version", containsInAnyOrder("1.0", "2.0"))
            .body("processId", containsInAnyOrder("evaluation", "evaluation"));
    }

    @Test
    void unknownServerIsNotFound() {
        admin().get("/rest/kieserver/nope/definitions").then().statusCode(404).body("message", is("KIE server not found: nope"));
    }
}
