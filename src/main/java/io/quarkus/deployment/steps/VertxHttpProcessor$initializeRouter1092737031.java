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

/**
 * Creates a separate router for the health endpoints. It also adds the "/rest" handler to the main
 * router stored under "proxykey75".
 */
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
        RuntimeValue proxykey108 = new RuntimeValue(vertxHttpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, proxykey108);
        Object proxykey137 = $context.getValue("proxykey57");
        // This router is distinct from "proxykey75". finalizeRouter later passes it to
        // mountFrameworkRouter together with "/q/".
        $context.putValue("proxykey139", recorder.initializeRouter((Supplier) proxykey137));
        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/health");
        Handler handler = new SmallRyeHealthHandler();
        // Every health route reads "proxykey139" back, so the putValue above must run before any
        // of them.
        Object proxykey138 = $context.getValue("proxykey139");
        Handler proxykey140 = (Handler) handler;
        // All six health routes use BLOCKING. The "/rest" routes below use NORMAL instead.
        HandlerType proxykey141 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey138, basicRoute, proxykey140, proxykey141);
        BasicRoute basicRoute1 = new BasicRoute();
        basicRoute1.setPath("/health/live");
        Handler handler1 = new SmallRyeLivenessHandler();
        Object proxykey143 = $context.getValue("proxykey139");
        Handler proxykey145 = (Handler) handler1;
        HandlerType proxykey146 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey143, basicRoute1, proxykey145, proxykey146);
        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health/ready");
        Handler handler2 = new SmallRyeReadinessHandler();
        Object proxykey148 = $context.getValue("proxykey139");
        Handler proxykey150 = (Handler) handler2;
        HandlerType proxykey151 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey148, basicRoute2, proxykey150, proxykey151);
        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/group");
        Handler handler3 = new SmallRyeHealthGroupHandler();
        Object proxykey153 = $context.getValue("proxykey139");
        Handler proxykey155 = (Handler) handler3;
        HandlerType proxykey156 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey153, basicRoute3, proxykey155, proxykey156);
        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/well");
        Handler handler4 = new SmallRyeWellnessHandler();
        Object proxykey158 = $context.getValue("proxykey139");
        Handler proxykey160 = (Handler) handler4;
        HandlerType proxykey161 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey158, basicRoute4, proxykey160, proxykey161);
        BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/started");
        Handler handler5 = new SmallRyeStartupHandler();
        Object proxykey163 = $context.getValue("proxykey139");
        Handler proxykey165 = (Handler) handler5;
        HandlerType proxykey166 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxykey163, basicRoute5, proxykey165, proxykey166);
        BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/rest/");
        basicRoute6.setOrder(10001);
        // Unlike the health routes, these are added to the main router ("proxykey75") and not to
        // "proxykey139".
        Object proxykey168 = $context.getValue("proxykey75");
        Object proxykey170 = $context.getValue("proxykey134");
        Handler proxykey171 = (Handler) proxykey170;
        HandlerType proxykey172 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxykey168, basicRoute6, proxykey171, proxykey172);
        BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/rest/*");
        basicRoute7.setOrder(10001);
        Object proxykey174 = $context.getValue("proxykey75");
        Object proxykey176 = $context.getValue("proxykey134");
        Handler proxykey177 = (Handler) proxykey176;
        HandlerType proxykey178 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxykey174, basicRoute7, proxykey177, proxykey178);
    }

    /**
     * Always empty, because deploy_0 takes its inputs from Config and the startup context.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
