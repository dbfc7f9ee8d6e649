/*
 * Builds the RESTEasy Vert.x request handler at runtime init and starts the standalone recorder.
 * deploy_0 wraps the HTTP configuration for the recorder, fixes a response buffer size and pulls a
 * Supplier and an Executor stored earlier in the startup context. It publishes the resulting
 * handler under proxykey134, then calls start with the context's ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        RuntimeValue runtimeValue = new RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        // The response buffer size is a fixed literal, 8191, not a value read from configuration.
        resteasyVertxConfig.responseBufferSize = 8191;
        // Both lookups cast whatever is stored; the entries must already hold a Supplier and an
        // Executor, or the casts throw ClassCastException.
        Supplier vertxSupplier = (Supplier)startupContext.getValue("proxykey57");
        // The scheduler and context-propagation tasks cast the same proxykey54 entry to
        // ExecutorService, so the stored object must satisfy both types.
        Executor executor = (Executor)startupContext.getValue("proxykey54");
        Object requestHandler = resteasyStandaloneRecorder.vertxRequestHandler(vertxSupplier, executor, resteasyVertxConfig);
        startupContext.putValue("proxykey134", requestHandler);
        // start runs only after the handler is built and stored. The ShutdownContext is looked up
        // under its fully qualified interface name as the key.
        resteasyStandaloneRecorder.start((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
