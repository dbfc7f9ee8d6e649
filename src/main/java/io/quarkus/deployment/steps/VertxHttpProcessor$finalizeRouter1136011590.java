package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Final router step. It reads the routers and handlers that earlier steps put in the context, so
 * it has to run after preinitializeRouter and initializeRouter.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] $paramArray = $quarkus$createArray();
        deploy_0($context, $paramArray);
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration vertxHttpConfiguration = Config.HttpConfiguration;
        RuntimeValue proxykey140 = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, proxykey140);
        // Stored first so it can be read back under "proxykey141" further down and passed to
        // finalizeRouter.
        $context.putValue("proxykey141", recorder.createGracefulShutdownHandler());
        Object proxykey76 = $context.getValue("proxykey75");
        Object proxykey137 = $context.getValue("proxykey139");
        // "proxykey139" is the router that initializeRouter filled with the health routes.
        // "proxykey75" is the main router from preinitializeRouter.
        recorder.mountFrameworkRouter((RuntimeValue) proxykey76, (RuntimeValue) proxykey137, "/q/");
        // The filters are added in the order 200, 100, 300. The list keeps that insertion order,
        // so any sorting by priority is up to the recorder.
        List list = new ArrayList(3);
        Filters.SimpleFilter obj0 = new Filters.SimpleFilter();
        Object proxykey142 = $context.getValue("proxykey48");
        Handler proxykey143 = (Handler) proxykey142;
        obj0.setHandler(proxykey143);
        obj0.setPriority(200);
        list.add(obj0);
        Filters.SimpleFilter obj1 = new Filters.SimpleFilter();
        Object proxykey144 = $context.getValue("proxykey50");
        Handler proxykey145 = (Handler) proxykey144;
        obj1.setHandler(proxykey145);
        obj1.setPriority(100);
        list.add(obj1);
        Filters.SimpleFilter obj2 = new Filters.SimpleFilter();
        Object proxykey146 = $context.getValue("proxykey43");
        Handler proxykey147 = (Handler) proxykey146;
        obj2.setHandler(proxykey147);
        obj2.setPriority(300);
        list.add(obj2);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        Optional optional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object proxykey148 = $context.getValue("proxykey117");
        Object proxykey149 = $context.getValue("proxykey124");
        Object proxykey150 = $context.getValue("proxykey57");
        Object proxykey151 = $context.getValue("proxykey75");
        Object proxykey152 = $context.getValue("proxykey76");
        // The launch mode, the empty Optional, the "/" path and the boolean and null arguments are
        // fixed values. They do not vary from one start to the next.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object proxykey153 = $context.getValue("proxykey141");
        Object proxykey154 = $context.getValue("proxykey54");
        // Each cast throws ClassCastException if its context key holds a value of a different
        // type.
        recorder.finalizeRouter((BeanContainer) proxykey148, (Consumer) proxykey149, list, (Supplier) proxykey150, liveReloadConfig, optional, (RuntimeValue) proxykey151, (RuntimeValue) proxykey152, "/", launchMode, false, null, (GracefulShutdownFilter) proxykey153, shutdownConfig, (Executor) proxykey154);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
