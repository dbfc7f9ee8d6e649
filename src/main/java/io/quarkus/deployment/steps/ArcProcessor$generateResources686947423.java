/*
 * Gets the ArC container from the recorder, passing it the shutdown context held in the startup
 * context, and stores the container under "proxykey115". It then puts the values stored earlier
 * under "proxykey52" and "proxykey113" into a list. The recorder builds a bean container from the
 * ArC container and that list, and the result is stored under "proxykey117". Both earlier keys
 * must already be set when this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources686947423 implements StartupTask {

    /* frontend step method */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] args = $quarkus$createArray();
        try {
            deploy_0(context, args);
        } catch (Exception e) {
            // deploy overrides a method that declares no checked exceptions, so the exception from
            // deploy_0 is wrapped and kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /* recorded method */
    public void deploy_0(StartupContext context, Object[] args) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();

        // A value of any other type under this key would make the cast throw ClassCastException.
        Object container = arcRecorder.getContainer((ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey115", container);

        // The capacity of 2 matches the two values added below.
        ArrayList arrayList = new ArrayList(2);

        // values published under these keys by earlier startup steps
        Object proxykey52 = context.getValue("proxykey52");
        arrayList.add(proxykey52);

        Object proxykey113 = context.getValue("proxykey113");
        arrayList.add(proxykey113);

        // The container is read back from the context under the key it was just stored with, not
        // taken from the local variable.
        ArcContainer proxykey115 = (ArcContainer) context.getValue("proxykey115");
        Object beanContainer = arcRecorder.initBeanContainer(proxykey115, arrayList);
        context.putValue("proxykey117", beanContainer);
    }

    /* method for creating the context array */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
