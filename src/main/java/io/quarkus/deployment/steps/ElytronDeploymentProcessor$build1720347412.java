/*
 * Builds the Elytron security domain at startup from realms that earlier steps left in the shared
 * context. The properties-file realm under "proxykey68" seeds a domain builder named "pim_file".
 * The JDBC realm ("proxykey128") and the LDAP realm ("proxykey130") are then added to it, and the
 * finished domain is stored under "proxykey137" for the identity-manager step. This task must run
 * after the steps that store those realms.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$build1720347412 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
        // Checked exceptions from the recorder calls are rethrown wrapped in RuntimeException,
        // because deploy cannot declare them.
        try {
            deploy_0($quarkus$privdeployContext, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) throws Exception {
         io.quarkus.elytron.security.runtime.ElytronRecorder $quarkus$recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        // The builder is stored under "proxykey136" so that the following calls can fetch it from
        // the context again.
        deployContext.putValue("proxykey136",$quarkus$recorder.configureDomainBuilder("pim_file", (io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey68")));
        $quarkus$recorder.addRealm((io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey136"), "pim_jdbc", (io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey128"));
        $quarkus$recorder.addRealm((io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey136"), "pim_ldap", (io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey130"));
        // buildDomain comes after both addRealm calls, so the built domain holds all three realms.
        deployContext.putValue("proxykey137",$quarkus$recorder.buildDomain((io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey136")));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
