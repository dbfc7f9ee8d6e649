/*
 * Turns an InvalidMigrationException into a 400 whose JSON body is {"message": ...} with its
 * message.
 */
package org.kie.processmigration.rest.provider;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.kie.processmigration.model.exceptions.InvalidMigrationException;

@Provider
public class InvalidMigrationExceptionMapper implements ExceptionMapper<InvalidMigrationException> {

    @Override
    public Response toResponse(InvalidMigrationException e) {
        return RuntimeExceptionExceptionMapper.json(Response.Status.BAD_REQUEST, e.getMessage());
    }
}
