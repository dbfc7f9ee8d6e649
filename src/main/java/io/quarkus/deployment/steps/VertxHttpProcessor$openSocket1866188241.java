/*
 * Starts the HTTP server. A fresh recorder built from the static HTTP config is given the Vert.x
 * supplier, the shutdown context, the I/O thread supplier, an empty list and a fixed NORMAL launch
 * mode. Unlike the other router steps, it stores nothing back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] $paramArray = $quarkus$createArray();
        // deploy_0 declares throws Exception but deploy does not, so every exception, checked or
        // unchecked, is rethrown as a RuntimeException with the original as its cause.
        try {
            deploy_0($context, $paramArray);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) throws Exception {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration vertxHttpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        List list = new ArrayList();
        Supplier vertxSupplier = (Supplier) $context.getValue("proxykey57");
        // The shutdown context is looked up with its class name as the key, not with a proxykey.
        ShutdownContext shutdownContext = (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Supplier ioThreads = (Supplier) $context.getValue("proxykey29");
        recorder.startServer(vertxSupplier, shutdownContext, launchMode, false, true, ioThreads, list, false);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
