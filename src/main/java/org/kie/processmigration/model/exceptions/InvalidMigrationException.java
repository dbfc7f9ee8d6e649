/*
 * Thrown for a migration request naming no known plan or server or no instances; mapped to 400.
 */
package org.kie.processmigration.model.exceptions;

public class InvalidMigrationException extends RuntimeException {

    public InvalidMigrationException(String message) {
        super(message);
    }
}
