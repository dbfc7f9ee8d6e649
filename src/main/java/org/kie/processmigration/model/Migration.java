/*
 * A stored migration run: the definition it was created from, embedded in the same row, and a
 * status that MigrationService moves from CREATED or SCHEDULED through STARTED to COMPLETED or
 * FAILED, stamping each step's time.
 */
package org.kie.processmigration.model;

import java.time.Instant;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import lombok.Data;

@Data
@Entity
@Table(name = "migrations")
public class Migration extends PanacheEntityBase {

    public enum Status {
        CREATED,
        SCHEDULED,
        STARTED,
        COMPLETED,
        FAILED
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Embedded
    private MigrationDefinition definition;

    /**
     * Stored by name, so renaming a constant breaks existing rows but reordering does not.
     */
    @Enumerated(EnumType.STRING)
    private Status status = Status.CREATED;

    private Instant createdAt;

    private Instant startedAt;

    private Instant finishedAt;
}
