/*
 * Filled by converting the KIE server's JSON answer to a migration call in
 * KieServerClient.migrate, or built by MigrationService when that call fails; the service then
 * sets migrationId and processInstanceId and persists it.
 */
package org.kie.processmigration.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import lombok.Data;

/** The outcome of migrating one process instance of a migration. */
@Data
@Entity
@Table(name = "migration_reports")
public class MigrationReport extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A plain id, not a relation: reports are looked up with list("migrationId", id).
     */
    private Long migrationId;

    private Long processInstanceId;

    private boolean successful;

    private Instant startDate;

    private Instant endDate;

    /**
     * OrderColumn keeps the log lines in the order given; the column holds up to 4000 characters a
     * line.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_report_logs")
    @OrderColumn
    @Column(name = "line", length = 4000)
    private List<String> logs = new ArrayList<>();
}
