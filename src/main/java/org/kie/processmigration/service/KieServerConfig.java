package org.kie.processmigration.service;

import java.util.Map;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithParentName;

/** The KIE servers this service migrates on, by id: pim.kieservers.{id}.url, .username and .password. */
@ConfigMapping(prefix = "pim.kieservers")
public interface KieServerConfig {

    @WithParentName
    Map<String, Server> servers();

    interface Server {

        String url();

        String username();

        String password();
    }
}
