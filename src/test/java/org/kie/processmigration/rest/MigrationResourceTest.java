/*
 * Drives the migrations REST endpoints through HTTP against the running application: each test
 * creates a plan with PlanResourceTest.createPlan, posts a migration definition built by
 * definition and async, then reads back the migration or its per-instance results. The kieServerId
 * values "local", "slow" and "down" pick KIE server setups prepared with KieServerStubResource,
 * and the assertions depend on how each of those answers. Rescheduling is a PUT of a new execution
 * to the migration's URL, and the tests check that it is accepted only while the migration has not
 * started.
 */
package org.kie.processmigration.rest;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.kie.processmigration.rest.PlanResourceTest.admin;
import static org.kie.processmigration.rest.PlanResourceTest.createPlan;

import java.time.Instant;
import java.util.List;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;

@QuarkusTest
class MigrationResourceTest {

    /**
     * Builds the JSON by concatenation with no escaping: planId, ids and execution go in raw, so
     * ids must be a JSON array literal and execution a JSON object or "null"; for example
     * definition(7, "local", "[1]", "null") gives {"planId": 7, "kieServerId": "local",
     * "processInstanceIds": [1], "execution": null}.
     */
    static String definition(Object planId, String kieServerId, String ids, String execution) {
        return "{\"planId\": " + planId + ", \"kieServerId\": \"" + kieServerId + "\", \"processInstanceIds\": " + ids
            + ", \"execution\": " + execution + "}";
    }

    /**
     * Instant.toString gives ISO-8601 text in UTC ending in Z, which is placed quoted as the
     * scheduled start time.
     */
    static String async(Instant start) {
        return "{\"type\": \"ASYNC\", \"scheduledStartTime\": \"" + start + "\"}";
    }

    @Test
    void syncMigrationReportsEachInstance() {
        // A SYNC run finishes within the POST, so the response already holds the final status; one
        // failing instance out of two is expected to make the whole migration FAILED.
        int id = admin().body(definition(createPlan("sync"), "local", "[1, 5]", "{\"type\": \"SYNC\"}"))
            .post("/rest/migrations").then().statusCode(200)
            .body("status", is("FAILED"))
            .extract().path("id");
        // instance 5 of the stand-in's data is finished
        admin().get("/rest/migrations/" + id + "/results").then().statusCode(200)
            .body("find { it.processInstanceId == 1 }.successful", is(true))
            .body("find { it.processInstanceId == 5 }.successful", is(false))
            .body("find { it.processInstanceId == 5 }.logs[0]", containsString("not an active instance"));
    }

    @Test
    void asyncMigrationRunsWhenScheduledAndCannotBeRescheduledAfter() throws InterruptedException {
        // Scheduled a minute ahead so it cannot start before the PUT below moves it to one second
        // ahead.
        int id = admin().body(definition(createPlan("async"), "local", "[3]", async(Instant.now().plusSeconds(60))))
            .post("/rest/migrations").then().statusCode(200)
            .body("status", is("SCHEDULED"))
            .extract().path("id");
        admin().body("{\"execution\": " + async(Instant.now().plusSeconds(1)) + "}")
            .put("/rest/migrations/" + id).then().statusCode(200);
        // Polls every 500 ms for at most 40 rounds, about 20 seconds, and stops at the first
        // COMPLETED; a run that never completes is caught by the assertion that follows.
        for (int i = 0; i < 40 && !"COMPLETED".equals(admin().get("/rest/migrations/" + id).path("status")); i++) {
            Thread.sleep(500);
        }
        admin().get("/rest/migrations/" + id).then().body("status", is("COMPLETED"));
        admin().get("/rest/migrations/" + id + "/results").then().body("successful", is(List.of(true)));
        // Once the migration is COMPLETED, a new schedule is refused with 400 and a message naming
        // that status.
        admin().body("{\"execution\": " + async(Instant.now().plusSeconds(60)) + "}")
            .put("/rest/migrations/" + id).then().statusCode(400).body("message", containsString("COMPLETED"));
    }

    @Test
    void aRunningMigrationCannotBeRescheduled() throws InterruptedException {
        // Taking the call count before the POST lets the loop below notice the first call the
        // "slow" server receives, which shows the migration has started.
        int calls = KieServerStubResource.SLOW_CALLS.get();
        int id = admin().body(definition(createPlan("running"), "slow", "[1]", "{\"type\": \"ASYNC\"}"))
            .post("/rest/migrations").then().statusCode(200).extract().path("id");
        // Waits up to 40 × 100 ms, about 4 seconds; if no call arrives, the test goes on and the
        // 400 check is what fails.
        for (int i = 0; i < 40 && KieServerStubResource.SLOW_CALLS.get() == calls; i++) {
            Thread.sleep(100);
        }
        admin().body("{\"execution\": " + async(Instant.now().plusSeconds(5)) + "}")
            .put("/rest/migrations/" + id).then().statusCode(400).body("message", containsString("already started"));
    }

    @Test
    void aNullExecutionIsRescheduledAsTheDefault() {
        // Scheduled a minute ahead so the migration is still pending when the null execution
        // arrives; the response must show it replaced by type SYNC.
        int id = admin().body(definition(createPlan("null"), "down", "[4]", async(Instant.now().plusSeconds(60))))
            .post("/rest/migrations").then().statusCode(200).extract().path("id");
        admin().body("{\"execution\": null}").put("/rest/migrations/" + id).then().statusCode(200)
            .body("definition.execution.type", is("SYNC"));
    }

    @Test
    void aRunLongerThanTheDefaultTransactionTimeoutKeepsItsReports() {
        int id = admin().body(definition(createPlan("slow"), "slow", "[2]", "{\"type\": \"SYNC\"}"))
            .post("/rest/migrations").then().statusCode(200)
            .body("status", is("FAILED"))
            .extract().path("id");
        // The migration must end FAILED, yet its result is still stored, with a first log line
        // that mentions 503.
        admin().get("/rest/migrations/" + id + "/results").then().body("[0].logs[0]", containsString("503"));
    }

    @Test
    void aServerThatDoesNotAnswerFailsTheReportNotTheRequest() {
        // An unreachable server must not fail the POST itself: the request returns 200 and the
        // failure shows up in the migration status and the per-instance result.
        int id = admin().body(definition(createPlan("down"), "down", "[4]", "{\"type\": \"SYNC\"}"))
            .post("/rest/migrations").then().statusCode(200)
            .body("status", is("FAILED"))
            .extract().path("id");
        admin().get("/rest/migrations/" + id + "/results").then()
            .body("[0].successful", is(false))
            .body("[0].logs[0]", containsString("did not answer"));
    }

    @Test
    void invalidMigrationsAreRefused() {
        int planId = createPlan("rules");
        // Each invalid request breaks one field and keeps the others valid, so each 400 message
        // points to a single check; 999999 is assumed to be an unused id.
        admin().body(definition(999999, "local", "[1]", "null")).post("/rest/migrations").then().statusCode(400)
            .body("message", containsString("Plan not found"));
        admin().body(definition(planId, "nope", "[1]", "null")).post("/rest/migrations").then().statusCode(400)
            .body("message", containsString("KIE server not found"));
        admin().body(definition(planId, "local", "[]", "null")).post("/rest/migrations").then().statusCode(400)
            .body("message", containsString("No process instance ids"));
        // An unknown migration id gives 404 for the migration, its results and a reschedule alike.
        admin().get("/rest/migrations/999999").then().statusCode(404);
        admin().get("/rest/migrations/999999/results").then().statusCode(404);
        admin().body("{\"execution\": " + async(Instant.now()) + "}").put("/rest/migrations/999999").then().statusCode(404);
    }
}
