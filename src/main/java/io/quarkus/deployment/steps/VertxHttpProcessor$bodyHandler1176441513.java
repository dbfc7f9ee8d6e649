/*
 * Builds an HTTP recorder from the static build-time and runtime HTTP config, then stores the body
 * handler it creates in the startup context under "proxykey73". deploy names the current step on
 * the context and then hands off to deploy_0, which does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] $paramArray = $quarkus$createArray();
        deploy_0($context, $paramArray);
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration vertxHttpConfiguration = Config.HttpConfiguration;
        // The runtime config reaches the recorder wrapped in a RuntimeValue, while the build-time
        // config is passed as is.
        RuntimeValue httpConfigurationValue = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        $context.putValue("proxykey73", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
