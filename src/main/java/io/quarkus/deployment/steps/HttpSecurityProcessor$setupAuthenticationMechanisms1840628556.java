/*
 * Installs the HTTP authentication-mechanism and permission-check handlers and the named security
 * policies at startup. The two handlers go under "proxykey48" and "proxykey50". The policy map and
 * the build-time HTTP configuration go to initPermissions, whose result is stored under
 * "proxykey52".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         // Unlike the Basic-auth step, this recorder gets an empty RuntimeValue rather than the
         // runtime HTTP configuration; only the build-time configuration is given.
         io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder $quarkus$recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(),io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        deployContext.putValue("proxykey48",$quarkus$recorder.authenticationMechanismHandler(true));
        deployContext.putValue("proxykey50",$quarkus$recorder.permissionCheckHandler());
        // Each policy is wrapped in a SupplierImpl and keyed by name. Because the map is raw, its
        // keys and values are not type-checked. A second put with an existing name would replace
        // the earlier policy.
        Map policies = new HashMap<>();
        SupplierImpl authenticated = new SupplierImpl();
        authenticated.setValue(new AuthenticatedHttpSecurityPolicy());
        policies.put("authenticated", authenticated);
        SupplierImpl deny = new SupplierImpl();
        deny.setValue(new DenySecurityPolicy());
        policies.put("deny", deny);
        SupplierImpl permit = new SupplierImpl();
        permit.setValue(new PermitSecurityPolicy());
        policies.put("permit", permit);
        SupplierImpl mainPolicy = new SupplierImpl();
        // "main-policy" allows requests whose identity holds the role "admin"; the list is sized
        // for that single role.
        RolesAllowedHttpSecurityPolicy rolesAllowedPolicy = new RolesAllowedHttpSecurityPolicy();
        List<String> rolesAllowed = new ArrayList<>(1);
        rolesAllowed.add("admin");
        rolesAllowedPolicy.setRolesAllowed(rolesAllowed);
        mainPolicy.setValue(rolesAllowedPolicy);
        policies.put("main-policy", mainPolicy);
        // The map is complete before this call, so initPermissions receives all four named
        // policies at once.
        deployContext.putValue("proxykey52",$quarkus$recorder.initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, policies));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
