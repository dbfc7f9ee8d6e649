/*
 * Turns a ReScheduleException into a 400 whose JSON body is {"message": ...} with its message.
 */
package org.kie.processmigration.rest.provider;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.kie.processmigration.model.exceptions.ReScheduleException;

@Provider
public class ReScheduleExceptionMapper implements ExceptionMapper<ReScheduleException> {

    @Override
    public Response toResponse(ReScheduleException e) {
        return RuntimeExceptionExceptionMapper.json(Response.Status.BAD_REQUEST, e.getMessage());
    }
}
