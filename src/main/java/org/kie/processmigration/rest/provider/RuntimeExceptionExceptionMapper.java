/*
 * Catch-all mapping of runtime exceptions to JSON error responses; its json helper gives the body
 * shape the other mappers share.
 */
package org.kie.processmigration.rest.provider;

import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

@Provider
public class RuntimeExceptionExceptionMapper implements ExceptionMapper<RuntimeException> {

    private static final Logger LOGGER = Logger.getLogger(RuntimeExceptionExceptionMapper.class);

    @Override
    public Response toResponse(RuntimeException e) {
        // JAX-RS's own errors (unknown path, wrong method, unreadable body) keep their status
        if (e instanceof WebApplicationException) {
            return ((WebApplicationException) e).getResponse();
        }
        // Only unexpected failures are logged with their stack trace; the client gets just the
        // message with a 500.
        LOGGER.error("Request failed", e);
        return json(Response.Status.INTERNAL_SERVER_ERROR, e.getMessage());
    }

    /**
     * String.valueOf turns a null message into the text "null", since Map.of rejects null values.
     */
    static Response json(Response.Status status, String message) {
        return Response.status(status)
            .type(MediaType.APPLICATION_JSON)
            .entity(Map.of("message", String.valueOf(message)))
            .build();
    }
}
