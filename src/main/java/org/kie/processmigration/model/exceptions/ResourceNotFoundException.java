/*
 * Thrown when a plan, migration or KIE server id is unknown; mapped to 404.
 */
package org.kie.processmigration.model.exceptions;

public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException(String message) {
        super(message);
    }
}
