/*
 * Validates, stores and runs migrations. create stores a migration through store, then either runs
 * it at once through run or hands it to the Quartz scheduler, whose MigrationJob calls run later.
 * reschedule changes the stored execution through updateExecution and then moves the Quartz
 * trigger. run calls KieServerClient once per process instance and keeps a MigrationReport for
 * each. Jobs and triggers are found by the name migration-{id}, so both sides build their keys
 * through jobKey.
 */
package org.kie.processmigration.service;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import io.quarkus.narayana.jta.runtime.TransactionConfiguration;
import org.kie.processmigration.model.Execution;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.exceptions.InvalidMigrationException;
import org.kie.processmigration.model.exceptions.ReScheduleException;
import org.kie.processmigration.model.exceptions.ResourceNotFoundException;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;

@ApplicationScoped
public class MigrationService {

    @Inject
    KieServerClient client;

    @Inject
    Scheduler scheduler;

    public static Migration find(Long id) {
        return Migration.<Migration>findByIdOptional(id).orElseThrow(() -> new ResourceNotFoundException("Migration not found: " + id));
    }

    /**
     * Stores the migration, then runs it now (SYNC) or has the scheduler run it (ASYNC). The scheduler is only
     * called once the migration is committed: its thread looks for the trigger as soon as it is told of it.
     */
    public Migration create(MigrationDefinition definition) {
        Migration migration = store(definition);
        // CREATED means SYNC, since store sets SCHEDULED for ASYNC, so the migration runs within
        // this request and the finished migration is returned.
        if (migration.getStatus() == Migration.Status.CREATED) {
            return run(migration.getId());
        }
        try {
            // Job and trigger share the key name migration-{id}, e.g. migration-7; the id travels
            // as a string because MigrationJob reads it back with getString.
            scheduler.scheduleJob(JobBuilder.newJob(MigrationJob.class)
                .withIdentity(jobKey(migration.getId()))
                .usingJobData(MigrationJob.MIGRATION_ID, String.valueOf(migration.getId()))
                .build(), trigger(migration));
        } catch (SchedulerException e) {
            throw new IllegalStateException("Migration " + migration.getId() + " could not be scheduled: " + e.getMessage(), e);
        }
        return migration;
    }

    @Transactional
    Migration store(MigrationDefinition definition) {
        // All checks run before anything is persisted, so a rejected request leaves no row; a null
        // planId is caught here rather than passed to findById.
        if (definition.getPlanId() == null || Plan.findById(definition.getPlanId()) == null) {
            throw new InvalidMigrationException("Plan not found: " + definition.getPlanId());
        }
        if (!client.servers().containsKey(definition.getKieServerId())) {
            throw new InvalidMigrationException("KIE server not found: " + definition.getKieServerId());
        }
        if (definition.getProcessInstanceIds() == null || definition.getProcessInstanceIds().isEmpty()) {
            throw new InvalidMigrationException("No process instance ids given");
        }
        // A body without execution gets the default: SYNC with no start time.
        if (definition.getExecution() == null) {
            definition.setExecution(new Execution());
        }
        Migration migration = new Migration().setDefinition(definition).setCreatedAt(Instant.now());
        // ASYNC is the only case stored as SCHEDULED; create reads the status to choose between
        // running and scheduling.
        if (definition.getExecution().getType() == Execution.ExecutionType.ASYNC) {
            migration.setStatus(Migration.Status.SCHEDULED);
        }
        migration.persist();
        return migration;
    }

    /** Moves the start of a migration that is still waiting for it. */
    public Migration reschedule(Long id, Execution execution) {
        // The status check comes first, so a migration that is not SCHEDULED is rejected before
        // the scheduler is touched.
        Migration migration = updateExecution(id, execution);
        try {
            // the trigger of a job that is running stays, COMPLETE, until the job ends
            TriggerKey key = TriggerKey.triggerKey(jobKey(id).getName());
            // Either sign means the job has begun: its trigger is COMPLETE while it runs, or
            // rescheduleJob finds no trigger and returns null once the job has ended.
            if (scheduler.getTriggerState(key) == Trigger.TriggerState.COMPLETE || scheduler.rescheduleJob(key, trigger(migration)) == null) {
                throw new ReScheduleException("Migration " + id + " has already started");
            }
        } catch (SchedulerException e) {
            throw new IllegalStateException("Migration " + id + " could not be re-scheduled: " + e.getMessage(), e);
        }
        return migration;
    }

    @Transactional
    Migration updateExecution(Long id, Execution execution) {
        Migration migration = find(id);
        // Status is the gate: CREATED ones ran within their request, and STARTED, COMPLETED or
        // FAILED ones are past their start.
        if (migration.getStatus() != Migration.Status.SCHEDULED) {
            throw new ReScheduleException("Migration " + id + " is " + migration.getStatus() + ", only a SCHEDULED migration can be re-scheduled");
        }
        // The migration is managed, so the new execution is written at commit without persist;
        // null means start now.
        migration.getDefinition().setExecution(execution == null ? new Execution() : execution);
        return migration;
    }

    /**
     * Migrates each process instance on the KIE server, one report each; COMPLETED when all succeeded, else FAILED.
     * Each call may wait up to 35 s for the KIE server, so the transaction may take far longer than the 60 s default.
     */
    @Transactional
    @TransactionConfiguration(timeout = 86400)
    public Migration run(Long id) {
        Migration migration = find(id).setStatus(Migration.Status.STARTED).setStartedAt(Instant.now());
        MigrationDefinition definition = migration.getDefinition();
        // The plan is read when the migration runs, not when it was created, so edits made in
        // between apply; a deleted plan gives null, which migrate reports as a failure for each
        // instance.
        Plan plan = Plan.findById(definition.getPlanId());
        boolean successful = true;
        // Instances are migrated one after another in the stored order; a failure does not stop
        // the rest.
        for (Long processInstanceId : definition.getProcessInstanceIds()) {
            MigrationReport report = migrate(definition.getKieServerId(), plan, processInstanceId);
            report.setMigrationId(id).setProcessInstanceId(processInstanceId).persist();
            // &= keeps successful false once any report has failed: e.g. true, false, true ends
            // FAILED.
            successful &= report.isSuccessful();
        }
        return migration.setStatus(successful ? Migration.Status.COMPLETED : Migration.Status.FAILED).setFinishedAt(Instant.now());
    }

    /**
     * Never throws for a failed call: any RuntimeException, including IllegalStateException from
     * KieServerClient, becomes an unsuccessful report with the message as its only log line.
     */
    private MigrationReport migrate(String kieServerId, Plan plan, Long processInstanceId) {
        Instant start = Instant.now();
        try {
            if (plan == null) {
                throw new IllegalStateException("Plan not found");
            }
            return client.migrate(kieServerId, plan.getSource(), processInstanceId, plan.getTarget(), plan.getMappings());
        } catch (RuntimeException e) {
            // successful stays at its default false; String.valueOf keeps a null message from
            // failing List.of.
            return new MigrationReport().setStartDate(start).setEndDate(Instant.now()).setLogs(List.of(String.valueOf(e.getMessage())));
        }
    }

    private static JobKey jobKey(Long migrationId) {
        return JobKey.jobKey("migration-" + migrationId);
    }

    /**
     * Named like the job and bound to it; with no start time it fires now, and it fires once.
     */
    private static Trigger trigger(Migration migration) {
        Instant start = migration.getDefinition().getExecution().getScheduledStartTime();
        return TriggerBuilder.newTrigger()
            .withIdentity(jobKey(migration.getId()).getName())
            .forJob(jobKey(migration.getId()))
            .startAt(start == null ? new Date() : Date.from(start))
            .build();
    }
}
