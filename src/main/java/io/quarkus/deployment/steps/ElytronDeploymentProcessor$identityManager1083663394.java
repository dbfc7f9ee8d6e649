/*
 * Hands the security domain built by the Elytron build step, stored under "proxykey137", to the
 * identity provider through the bean container stored under "proxykey117". It must run after both
 * values are in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$identityManager1083663394 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.elytron.security.runtime.ElytronRecorder $quarkus$recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        // Both values are cast on read, so an object of another type under either key fails here
        // with ClassCastException.
        $quarkus$recorder.setDomainForIdentityProvider((io.quarkus.arc.runtime.BeanContainer) deployContext.getValue("proxykey117"),(io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey137"));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
