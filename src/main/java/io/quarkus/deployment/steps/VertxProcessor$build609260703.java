/*
 * Configures Vert.x through a VertxRecorder, passing the supplier from "proxykey57", two empty
 * maps, a NORMAL launch mode and the shutdown context. It then force-starts Vert.x and stores the
 * result under "proxykey104".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] $paramArray = $quarkus$createArray();
        deploy_0($context, $paramArray);
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) {
        VertxRecorder recorder = new VertxRecorder();
        Map map = new HashMap();
        Map map1 = new HashMap();
        Supplier vertxSupplier = (Supplier) $context.getValue("proxykey57");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureVertx runs before forceStart. Both calls read "proxykey57" separately from the
        // context but use the same key, and both maps are newly created and empty.
        recorder.configureVertx(vertxSupplier, map, launchMode, shutdownContext, map1);
        $context.putValue("proxykey104", recorder.forceStart((Supplier) $context.getValue("proxykey57")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
