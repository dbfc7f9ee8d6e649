/*
 * Test lifecycle resource: start brings up the KIE server stub and a second local HTTP server on
 * free ports, then returns config properties that point the ids local, down and slow at them,
 * which Quarkus applies before the app starts. stop shuts both down.
 */
package org.kie.processmigration;

import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import kieserver.KieServerStub;

/**
 * Starts the KIE server stand-in with its data file; the server "down" is configured but never answers, the server
 * "slow" answers each call (counted in SLOW_CALLS) with 503 after two seconds.
 */
@QuarkusTestResource(KieServerStubResource.class)
public class KieServerStubResource implements QuarkusTestResourceLifecycleManager {

    public static final AtomicInteger SLOW_CALLS = new AtomicInteger();

    private KieServerStub stub;

    private HttpServer slow;

    @Override
    public Map<String, String> start() {
        try {
            // Port 0 lets the system pick a free port, read back through stub.port() for the
            // config.
            stub = new KieServerStub(0, Path.of("stubs/kieserver/data.json"), "kieserver", "kieserver1!");
            slow = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            slow.createContext("/", exchange -> {
                SLOW_CALLS.incrementAndGet();
                try {
                    // Two seconds is well under the client's 30 s request timeout, so the call
                    // ends with the 503, not a timeout.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // The flag is restored and the call is still counted and answered.
                    Thread.currentThread().interrupt();
                }
                // A length of -1 sends no response body.
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            });
            slow.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // down points at port 1 with valid credentials, where the tests expect no server to
        // answer.
        return Map.of(
            "pim.kieservers.local.url", "http://localhost:" + stub.port() + KieServerStub.BASE_PATH,
            "pim.kieservers.down.url", "http://localhost:1" + KieServerStub.BASE_PATH,
            "pim.kieservers.down.username", "kieserver",
            "pim.kieservers.down.password", "kieserver1!",
            "pim.kieservers.slow.url", "http://localhost:" + slow.getAddress().getPort(),
            "pim.kieservers.slow.username", "kieserver",
            "pim.kieservers.slow.password", "kieserver1!");
    }

    @Override
    public void stop() {
        stub.stop();
        slow.stop(0);
    }
}
