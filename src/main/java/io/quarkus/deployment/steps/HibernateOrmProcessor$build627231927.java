/*
 * Registers the JPA configuration support with its set of persistence unit names, here only
 * "<default>", and stores its supplier under "proxykey83" in the shared startup context. The name
 * matches the unit described by the Hibernate build step and the unit the session suppliers are
 * registered for.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $quarkus$recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        io.quarkus.hibernate.orm.runtime.JPAConfigSupport property = new io.quarkus.hibernate.orm.runtime.JPAConfigSupport();
        // A HashSet drops duplicate unit names and keeps no order.
        Set<String> persistenceUnitNames = new HashSet<>();
        persistenceUnitNames.add("<default>");
        property.persistenceUnitNames = persistenceUnitNames;
        deployContext.putValue("proxykey83",$quarkus$recorder.jpaConfigSupportSupplier(property));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
