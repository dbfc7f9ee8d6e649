/*
 * The body of a migration request, embedded in the migrations row: which plan to apply on which
 * configured KIE server to which process instances, and when.
 */
package org.kie.processmigration.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.FetchType;

import lombok.Data;

@Data
@Embeddable
public class MigrationDefinition {

    private Long planId;

    private String kieServerId;

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_instances")
    @Column(name = "process_instance_id")
    private List<Long> processInstanceIds = new ArrayList<>();

    /**
     * Defaults to SYNC with no start time, so a body without execution runs within the request.
     */
    @Embedded
    private Execution execution = new Execution();
}
