/*
 * Quartz entry point: the job data carries the migration id as text, which execute turns back into
 * a Long and hands to MigrationService.run, which runs it in its own transaction.
 */
package org.kie.processmigration.service;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.quartz.Job;
import org.quartz.JobExecutionContext;

/** Runs a scheduled migration; the scheduler takes it from CDI. */
@ApplicationScoped
public class MigrationJob implements Job {

    static final String MIGRATION_ID = "migrationId";

    @Inject
    MigrationService service;

    @Override
    public void execute(JobExecutionContext context) {
        service.run(Long.valueOf(context.getMergedJobDataMap().getString(MIGRATION_ID)));
    }
}
