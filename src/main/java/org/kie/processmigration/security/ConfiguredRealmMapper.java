package org.kie.processmigration.security;

import java.security.Principal;

import javax.inject.Singleton;

import io.quarkus.arc.Unremovable;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.wildfly.security.auth.server.RealmMapper;
import org.wildfly.security.evidence.Evidence;

/** Sends every sign-in to the realm that pim.auth.realm names: pim_file, pim_jdbc or pim_ldap. */
@Singleton
@Unremovable
public class ConfiguredRealmMapper implements RealmMapper {

    @ConfigProperty(name = "pim.auth.realm", defaultValue = "pim_file")
    String realm;

    @Override
    public String getRealmMapping(Principal principal, Evidence evidence) {
        return realm;
    }
}
