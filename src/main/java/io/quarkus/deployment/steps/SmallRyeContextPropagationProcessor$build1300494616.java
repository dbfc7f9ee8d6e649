/*
 * Configures SmallRye context propagation around the executor stored under proxykey54 and
 * publishes a managed executor. deploy_0 first calls configureRuntime with that ExecutorService
 * and the ShutdownContext. It then builds a managed executor from the same proxykey54 entry and
 * stores it under proxykey59. deploy names the step before delegating.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executorService = (ExecutorService)startupContext.getValue("proxykey54");
        // configureRuntime runs before initializeManagedExecutor; the ShutdownContext is looked up
        // under its fully qualified interface name as the key.
        smallRyeContextPropagationRecorder.configureRuntime(executorService, (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // The executor is fetched from the context a second time rather than reusing the local
        // variable, but it is the same stored entry.
        Object managedExecutor = smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService)startupContext.getValue("proxykey54"));
        // Other tasks can find the managed executor under proxykey59 only after this task has run.
        startupContext.putValue("proxykey59", managedExecutor);

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
