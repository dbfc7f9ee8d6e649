/*
 * Configures a properties-file realm named "pim_file", backed by users.properties and
 * roles.properties. It stores the created realm under "proxykey68", where the Elytron domain build
 * reads it. It also stores a deferred load task under "proxykey70", which the load-realm step runs
 * later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
        try {
            deploy_0($quarkus$privdeployContext, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) throws Exception {
         io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder $quarkus$recorder = new io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder();
        // The same config object feeds both createRealm and loadRealm, so the realm name and file
        // names stay in step between the two calls.
        io.quarkus.elytron.security.runtime.PropertiesRealmConfig property = new io.quarkus.elytron.security.runtime.PropertiesRealmConfig();
        property.realmName = "pim_file";
        property.enabled = true;
        // Marks the passwords in the users file as stored in plain text.
        property.plainText = true;
        property.users = "users.properties";
        property.roles = "roles.properties";
        // The realm is stored before the next line, because loadRealm reads it back from
        // "proxykey68".
        deployContext.putValue("proxykey68",$quarkus$recorder.createRealm(property));
        deployContext.putValue("proxykey70",$quarkus$recorder.loadRealm((io.quarkus.runtime.RuntimeValue)deployContext.getValue("proxykey68"),property));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
