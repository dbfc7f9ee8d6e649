/*
 * Checks that the health endpoint answers UP without credentials, while /rest needs the admin
 * account: no credentials or a wrong password give 401, and a valid user without the right role
 * gives 403.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class SecurityTest {

    @Test
    void healthIsUpAndOpen() {
        given().when().get("/q/health").then().statusCode(200).body("status", is("UP"));
    }

    @Test
    void onlyTheAdminOfTheFileRealmReachesRest() {
        given().when().get("/rest/plans").then().statusCode(401);
        given().auth().preemptive().basic("admin", "wrong").when().get("/rest/plans").then().statusCode(401);
        given().auth().preemptive().basic("user", "user").when().get("/rest/plans").then().statusCode(403);
        given().auth().preemptive().basic("admin", "admin").when().get("/rest/plans").then().statusCode(200);
    }
}
