package org.kie.processmigration.model;

import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Data;

/** How a migration runs: SYNC within the request, ASYNC by the scheduler at scheduledStartTime, or at once without one. */
@Data
@Embeddable
public class Execution {

    public enum ExecutionType {
        SYNC,
        ASYNC
    }

    @Enumerated(EnumType.STRING)
    @Column(name = "execution_type")
    private ExecutionType type = ExecutionType.SYNC;

    private Instant scheduledStartTime;
}
