package org.kie.processmigration;

import java.nio.file.Path;
import java.util.Map;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import kieserver.KieServerStub;

/** Starts the KIE server stand-in with its data file; the server "down" is configured but never answers. */
@QuarkusTestResource(KieServerStubResource.class)
public class KieServerStubResource implements QuarkusTestResourceLifecycleManager {

    private KieServerStub stub;

    @Override
    public Map<String, String> start() {
        try {
            stub = new KieServerStub(0, Path.of("stubs/kieserver/data.json"), "kieserver", "kieserver1!");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Map.of(
            "pim.kieservers.local.url", "http://localhost:" + stub.port() + KieServerStub.BASE_PATH,
            "pim.kieservers.down.url", "http://localhost:1" + KieServerStub.BASE_PATH,
            "pim.kieservers.down.username", "kieserver",
            "pim.kieservers.down.password", "kieserver1!");
    }

    @Override
    public void stop() {
        stub.stop();
    }
}
