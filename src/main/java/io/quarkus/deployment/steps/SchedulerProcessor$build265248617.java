/*
 * Creates the scheduler context from SchedulerConfig, the executor stored under proxykey54 and an
 * empty list of scheduled methods. It publishes the result under proxykey102. deploy names the
 * step, then runs deploy_0 with an empty array it does not use.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class SchedulerProcessor$build265248617 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        SchedulerRecorder schedulerRecorder = new SchedulerRecorder();
        SchedulerConfig schedulerConfig = io.quarkus.runtime.generated.Config.SchedulerConfig;
        // The list is empty, so this task supplies no scheduled methods to the context.
        ArrayList scheduledMethods = new ArrayList<>();
        // The proxykey54 entry is cast to ExecutorService here, while the RESTEasy boot task reads
        // the same key as an Executor; it must already be stored before this task runs.
        Object schedulerContext = schedulerRecorder.createContext(schedulerConfig, (ExecutorService)startupContext.getValue("proxykey54"), scheduledMethods);
        // Later tasks can fetch the scheduler context under proxykey102 only after this line has
        // run.
        startupContext.putValue("proxykey102", schedulerContext);

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
