package work.updates;

import androidx.work.impl.WorkDatabase;

import tasks.TaskExecutor;
import workmanager.Logger;
import workmanager.ProgressUpdater;

/**
 * An implementation of {@link ProgressUpdater}.
 */

public final class WorkProgressUpdater implements ProgressUpdater {

    /**
     * The tag is built once, when the class loads.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    /**
     * Only stores its collaborators. It does no work on construction.
     */
    public WorkProgressUpdater(WorkDatabase workDatabase,
                               TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

}
