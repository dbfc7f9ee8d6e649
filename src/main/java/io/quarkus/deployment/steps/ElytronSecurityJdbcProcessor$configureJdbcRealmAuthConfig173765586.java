/*
 * Creates the JDBC security realm from the runtime JDBC realm configuration and stores it under
 * "proxykey128". The Elytron domain build step adds it from there to the domain as "pim_jdbc", so
 * this step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.elytron.security.jdbc.JdbcRecorder $quarkus$recorder = new io.quarkus.elytron.security.jdbc.JdbcRecorder();
        deployContext.putValue("proxykey128",$quarkus$recorder.createRealm(io.quarkus.runtime.generated.Config.JdbcSecurityRealmRuntimeConfig));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
