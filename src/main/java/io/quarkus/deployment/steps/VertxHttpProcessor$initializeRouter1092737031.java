package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext $context) {
        $context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] $paramArray = $quarkus$createArray();
        deploy_0($context, $paramArray);
    }

    public void deploy_0(StartupContext $context, Object[] $parameter) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration vertxHttpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Supplier vertxSupplier = (Supplier) $context.getValue("proxykey57");
        // The router built here is kept under its own key, apart from the main router at
        // "proxykey75", so the health routes below go onto it and not onto the main router.
        $context.putValue("proxykey139", recorder.initializeRouter(vertxSupplier));
        // Health routes set only a path and no order, unlike the two "/rest" routes further down,
        // which set order 10001.
        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/health");
        // Each health route gets a new handler instance; no handler object is shared between the
        // health paths.
        Handler handler = new SmallRyeHealthHandler();
        // Every health route reads "proxykey139" back, so the putValue above must run before any
        // of them.
        // All six health routes use BLOCKING. The "/rest" routes below use NORMAL instead.
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute, handler, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute1 = new BasicRoute();
        basicRoute1.setPath("/health/live");
        Handler handler1 = new SmallRyeLivenessHandler();
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute1, handler1, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health/ready");
        Handler handler2 = new SmallRyeReadinessHandler();
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute2, handler2, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/group");
        Handler handler3 = new SmallRyeHealthGroupHandler();
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute3, handler3, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/well");
        Handler handler4 = new SmallRyeWellnessHandler();
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute4, handler4, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/started");
        Handler handler5 = new SmallRyeStartupHandler();
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey139"), basicRoute5, handler5, HandlerType.valueOf("BLOCKING"));
        BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/rest/");
        basicRoute6.setOrder(10001);
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey75"), basicRoute6, (Handler) $context.getValue("proxykey134"), HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/rest/*");
        basicRoute7.setOrder(10001);
        recorder.addRoute((RuntimeValue) $context.getValue("proxykey75"), basicRoute7, (Handler) $context.getValue("proxykey134"), HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
