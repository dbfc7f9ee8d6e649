/*
 * Finishes HTTP routing in several stages. It stores a graceful shutdown handler and mounts the
 * framework router from "proxykey139" onto the main router from "proxykey75" under "/q/". It then
 * builds a three-entry filter list and hands it, with handlers, suppliers and config read from the
 * context, to finalizeRouter on a fresh recorder. Both routers are read here rather than created,
 * so preinitializeRouter and initializeRouter, which put those keys, must deploy first.
 */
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
        RuntimeValue httpConfigurationValue = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // The handler is put under "proxykey141" and read back later in this method as the
        // GracefulShutdownFilter, so this put must stay ahead of that read; a value of another
        // type there would fail the cast.
        $context.putValue("proxykey141", recorder.createGracefulShutdownHandler());
        RuntimeValue mainRouter = (RuntimeValue) $context.getValue("proxykey75");
        RuntimeValue frameworkRouter = (RuntimeValue) $context.getValue("proxykey139");
        // Mounting happens before finalizeRouter is called, so the framework routes under "/q/"
        // are already on the main router when it is finalized.
        recorder.mountFrameworkRouter(mainRouter, frameworkRouter, "/q/");
        // Filters are added in the order authentication (200), permission check (100), CORS (300),
        // so list position does not match priority value; the capacity of 3 fits them exactly.
        List list = new ArrayList(3);
        Filters.SimpleFilter authenticationFilter = new Filters.SimpleFilter();
        authenticationFilter.setHandler((Handler) $context.getValue("proxykey48"));
        authenticationFilter.setPriority(200);
        list.add(authenticationFilter);
        Filters.SimpleFilter permissionCheckFilter = new Filters.SimpleFilter();
        permissionCheckFilter.setHandler((Handler) $context.getValue("proxykey50"));
        permissionCheckFilter.setPriority(100);
        list.add(permissionCheckFilter);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setHandler((Handler) $context.getValue("proxykey43"));
        corsFilter.setPriority(300);
        list.add(corsFilter);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        Optional optional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        BeanContainer beanContainer = (BeanContainer) $context.getValue("proxykey117");
        Consumer defaultRouteHandler = (Consumer) $context.getValue("proxykey124");
        Supplier vertxSupplier = (Supplier) $context.getValue("proxykey57");
        RuntimeValue mutinyRouter = (RuntimeValue) $context.getValue("proxykey76");
        // valueOf on this fixed enum name always yields NORMAL; a name that is not a LaunchMode
        // constant would throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) $context.getValue("proxykey141");
        Executor executor = (Executor) $context.getValue("proxykey54");
        recorder.finalizeRouter(beanContainer, defaultRouteHandler, list, vertxSupplier, liveReloadConfig, optional, mainRouter, mutinyRouter, "/", launchMode, false, null, gracefulShutdownFilter, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
