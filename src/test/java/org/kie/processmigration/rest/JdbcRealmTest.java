/*
 * Runs the app under a profile that sets pim.auth.realm to pim_jdbc, writes one user straight into
 * the pim_users table, and checks that basic auth on /rest/plans accepts that user's password and
 * rejects a wrong one with 401.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import javax.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(JdbcRealmTest.JdbcRealm.class)
class JdbcRealmTest {

    public static class JdbcRealm implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("pim.auth.realm", "pim_jdbc");
        }
    }

    @Inject
    AgroalDataSource dataSource;

    @Test
    void aUserOfTheTableSignsIn() throws Exception {
        // MERGE with KEY (username) inserts or updates, so the test can run again on the same
        // database without a duplicate-key error.
        try (Connection connection = dataSource.getConnection();
             PreparedStatement insert = connection.prepareStatement("MERGE INTO pim_users (username, password, role) KEY (username) VALUES (?, ?, ?)")) {
            insert.setString(1, "carol");
            insert.setString(2, "carol-secret");
            insert.setString(3, "admin");
            insert.executeUpdate();
        }
        // preemptive sends the credentials with the first request instead of waiting for a 401
        // challenge.
        given().auth().preemptive().basic("carol", "carol-secret").when().get("/rest/plans").then().statusCode(200);
        given().auth().preemptive().basic("carol", "wrong").when().get("/rest/plans").then().statusCode(401);
        // only the chosen realm is asked
        given().auth().preemptive().basic("admin", "admin").when().get("/rest/plans").then().statusCode(401);
    }
}
