package work.updates;

import androidx.work.impl.WorkDatabase;

import foreground.ForegroundProcessor;
import model.WorkSpecDao;
import tasks.TaskExecutor;
import workmanager.ForegroundUpdater;
import workmanager.Logger;

/**
 * An implementation of {@link ForegroundUpdater}.
 */

public final class WorkForegroundUpdater implements ForegroundUpdater {

    // Builds the log tag once; the result is not kept.
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    /**
     * Despite its name, this field holds the ForegroundProcessor, which WorkForegroundRunnable
     * casts to Processor.
     */
    public final ForegroundProcessor taskExecutor;

    public final WorkSpecDao workSpecDao;
    public final TaskExecutor workTaskExecutor;


    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor processor,
            TaskExecutor workTaskExecutor) {

        taskExecutor = processor;
        this.workTaskExecutor = workTaskExecutor;
        // The work spec DAO is fetched once here and shared by every runnable built from this
        // updater.
        workSpecDao = workDatabase.n();
    }

}
