/*
 * Saves a job's progress data to the work database on a background thread and returns a future
 * that completes once the write attempt ends. A progress row is inserted only for a job that is in
 * the RUNNING state at that moment.
 */
package work.updates;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * An implementation of {@link ProgressUpdater}.
 */

public final class WorkProgressUpdater implements ProgressUpdater {

    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase,
                               TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    /** Stores the progress of a running work on a background thread. */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        SettableFuture<Void> future = SettableFuture.create();
        // The future is completed from the executor's background thread, not from the calling
        // thread.
        taskExecutor.executeOnBackgroundThread(() -> {
            try {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(id.toString());
                // If the job is missing or in any other state, the insert is skipped but the
                // future still completes normally, so callers cannot tell the data was not stored.
                if (workSpec != null && workSpec.state == WorkInfo.State.RUNNING) {
                    workDatabase.workProgressDao().insert(new WorkProgress(id.toString(), data));
                }
                future.set(null);
            } catch (Throwable throwable) {
                // Database errors complete the future exceptionally.
                future.setException(throwable);
            }
        });
        return future;
    }

}
