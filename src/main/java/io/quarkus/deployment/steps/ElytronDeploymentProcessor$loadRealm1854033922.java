/*
 * Runs, through the Elytron recorder, the realm-loading task that the properties-file step stored
 * as a Runnable under "proxykey70". That step must therefore have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$loadRealm1854033922 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.elytron.security.runtime.ElytronRecorder $quarkus$recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        $quarkus$recorder.runLoadTask((Runnable)deployContext.getValue("proxykey70"));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
