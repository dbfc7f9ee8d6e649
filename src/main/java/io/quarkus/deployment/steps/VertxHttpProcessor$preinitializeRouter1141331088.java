/*
 * Creates the main router and a Mutiny router built on it, storing them under "proxykey75" and
 * "proxykey76". initializeRouter reads the first key and finalizeRouter reads both, so this step
 * must deploy before either of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] $paramArray = $quarkus$createArray();
        deploy_0($context, $paramArray);
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration vertxHttpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Supplier vertxSupplier = (Supplier) $context.getValue("proxykey57");
        $context.putValue("proxykey75", recorder.initializeRouter(vertxSupplier));
        // The router is read back from the context right after being stored, so createMutinyRouter
        // receives the value that later steps see under "proxykey75".
        RuntimeValue mainRouter = (RuntimeValue) $context.getValue("proxykey75");
        $context.putValue("proxykey76", recorder.createMutinyRouter(mainRouter));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
