/*
 * Turns a ResourceNotFoundException into a 404 with {"message": ...}; JAX-RS picks the mapper of
 * the closest exception type, so this one wins over the RuntimeException mapper.
 */
package org.kie.processmigration.rest.provider;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.kie.processmigration.model.exceptions.ResourceNotFoundException;

@Provider
public class ResourceNotFoundExceptionMapper implements ExceptionMapper<ResourceNotFoundException> {

    @Override
    public Response toResponse(ResourceNotFoundException e) {
        return RuntimeExceptionExceptionMapper.json(Response.Status.NOT_FOUND, e.getMessage());
    }
}
