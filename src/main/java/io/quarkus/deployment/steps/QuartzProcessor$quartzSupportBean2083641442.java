/*
 * Builds the Quartz support object from the Quartz run-time and build-time configs plus a fixed
 * JDBC delegate class name. It then publishes the object in the startup context under proxykey64,
 * where later tasks can read it. deploy labels the step before calling deploy_0, whose array
 * parameter is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class QuartzProcessor$quartzSupportBean2083641442 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        QuartzRecorder quartzRecorder = new QuartzRecorder();
        // Optional.ofNullable on a non-null literal always yields a present Optional that holds
        // this class name.
        Object quartzSupport = quartzRecorder.quartzSupportSupplier(io.quarkus.runtime.generated.Config.QuartzRuntimeConfig, io.quarkus.runtime.generated.Config.QuartzBuildTimeConfig, Optional.ofNullable("org.quartz.impl.jdbcjobstore.HSQLDBDelegate"));
        // The result is stored as a plain Object, so readers of proxykey64 must cast it to the
        // type they expect.
        startupContext.putValue("proxykey64", quartzSupport);

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
