/*
 * Sets up HTTP Basic authentication from the build-time HTTP configuration and stores the result
 * under "proxykey37" in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         // The recorder receives the runtime HTTP configuration wrapped in a RuntimeValue, plus
         // the build-time configuration. setupBasicAuth itself is passed only the build-time
         // configuration.
         io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder $quarkus$recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(io.quarkus.runtime.generated.Config.HttpConfiguration),io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        deployContext.putValue("proxykey37",$quarkus$recorder.setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
