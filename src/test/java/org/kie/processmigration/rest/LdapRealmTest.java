/*
 * Runs the app with pim.auth.realm set to pim_ldap against an LDAP server started by
 * LdapServerTestResource, and checks that a directory user signs in with the right password and
 * gets 401 with a wrong one.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.ldap.LdapServerTestResource;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(LdapRealmTest.LdapRealm.class)
class LdapRealmTest {

    /** The directory is src/test/resources/quarkus-io.ldif, under dc=quarkus,dc=io. */
    public static class LdapRealm implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            // Users are searched under ou=users and their roles under ou=roles of the test
            // directory.
            return Map.of("pim.auth.realm", "pim_ldap",
                "quarkus.security.ldap.identity-mapping.search-base-dn", "ou=users,dc=quarkus,dc=io",
                "quarkus.security.ldap.identity-mapping.attribute-mappings.roles.filter-base-dn", "ou=roles,dc=quarkus,dc=io");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(LdapServerTestResource.class));
        }
    }

    @Test
    void aUserOfTheDirectorySignsIn() {
        given().auth().preemptive().basic("dave", "dave-secret").when().get("/rest/plans").then().statusCode(200);
        given().auth().preemptive().basic("dave", "wrong").when().get("/rest/plans").then().statusCode(401);
    }
}
