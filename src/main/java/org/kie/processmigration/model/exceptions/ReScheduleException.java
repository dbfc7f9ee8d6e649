/*
 * Thrown when a migration can no longer be re-scheduled; mapped to 400.
 */
package org.kie.processmigration.model.exceptions;

public class ReScheduleException extends RuntimeException {

    public ReScheduleException(String message) {
        super(message);
    }
}
