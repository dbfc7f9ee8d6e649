/*
 * Hands every JAX-RS type the same ObjectMapper, built once from the injected one.
 */
package org.kie.processmigration.rest.provider;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/** The service's Jackson settings: Quarkus's ObjectMapper (java.time support) with dates as ISO-8601 text. */
@Provider
public class ObjectMapperContextResolver implements ContextResolver<ObjectMapper> {

    private final ObjectMapper mapper;

    public ObjectMapperContextResolver(ObjectMapper mapper) {
        // copy() keeps the change local: the injected mapper keeps its own settings, and only this
        // one writes dates as text.
        this.mapper = mapper.copy().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }

    @Override
    public ObjectMapper getContext(Class<?> type) {
        return mapper;
    }
}
