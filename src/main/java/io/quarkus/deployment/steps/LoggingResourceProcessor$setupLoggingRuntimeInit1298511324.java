/*
 * Sets up logging at runtime init. deploy names the step on the startup context, then calls
 * deploy_0 with the empty array from $quarkus$createArray. deploy_0 wraps the console runtime
 * config in a RuntimeValue to build a LoggingSetupRecorder. It then calls initializeLogging once,
 * passing the log run-time and build-time configs, three fresh empty lists, a banner supplier read
 * from the context and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the context before any work, so it is in place for the whole of
        // deploy_0.
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        RuntimeValue consoleConfigValue = new RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleConfigValue);
        LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;
        LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        ArrayList handlers = new ArrayList<>();
        ArrayList namedHandlers = new ArrayList<>();
        ArrayList formatters = new ArrayList<>();
        // The banner supplier must already be stored under this key by an earlier task, and the
        // cast throws ClassCastException if another type is stored there.
        RuntimeValue bannerSupplier = (RuntimeValue)startupContext.getValue("proxykey35");
        // valueOf with this literal gives LaunchMode.NORMAL; a name that is not a constant of the
        // enum would throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The three lists are empty, so this call supplies no handlers, named handlers or
        // formatters of its own.
        loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, handlers, namedHandlers, formatters, bannerSupplier, launchMode);

    }
    /**
     * Each call returns a new empty array, and deploy_0 never reads its parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
