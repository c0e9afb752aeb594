package work.updates;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * An implementation of {@link ForegroundUpdater}.
 */

public final class WorkForegroundUpdater implements ForegroundUpdater {

    // Builds the log tag once; the result is not kept.
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    /**
     * Holds the ForegroundProcessor, which WorkForegroundRunnable
     * casts to Processor.
     */
    public final ForegroundProcessor foregroundProcessor;

    public final WorkSpecDao workSpecDao;
    public final TaskExecutor workTaskExecutor;


    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor processor,
            TaskExecutor workTaskExecutor) {

        foregroundProcessor = processor;
        this.workTaskExecutor = workTaskExecutor;
        // The work spec DAO is fetched once here and shared by every runnable built from this
        // updater.
        workSpecDao = workDatabase.workSpecDao();
    }

    /** Moves the work into the foreground on a background thread; the future completes when done. */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = SettableFuture.create();
        workTaskExecutor.executeOnBackgroundThread(new WorkForegroundRunnable(this, future, id, foregroundInfo, context));
        return future;
    }

}
