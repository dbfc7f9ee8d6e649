/*
 * Registers suppliers for the Hibernate session factory and for sessions of the persistence unit
 * named "<default>". It stores them under "proxykey85" and "proxykey86" in the shared startup
 * context. The name matches the unit described by the Hibernate build steps, which also use
 * "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $quarkus$recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        deployContext.putValue("proxykey85",$quarkus$recorder.sessionFactorySupplier("<default>"));
        deployContext.putValue("proxykey86",$quarkus$recorder.sessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
