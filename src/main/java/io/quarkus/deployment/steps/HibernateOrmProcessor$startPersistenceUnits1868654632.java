/*
 * Starts the persistence units through the bean container held in the context under "proxykey117",
 * the same key the Elytron identity-manager step reads. It must run after that container has been
 * stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $quarkus$recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // The context value is cast to BeanContainer, so an object of another type under that key
        // fails here with ClassCastException.
        $quarkus$recorder.startAllPersistenceUnits((io.quarkus.arc.runtime.BeanContainer) deployContext.getValue("proxykey117"));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
