/*
 * Runs on a background thread to move a running job into the foreground and completes the given
 * future with the outcome. It reads the job's state through the updater's WorkSpecDao, tells the
 * updater's processor to start the foreground, and then sends the start-foreground intent to the
 * system foreground service. WorkForegroundUpdater.setForegroundAsync creates this runnable and
 * returns the same future to its caller.
 */
package work.updates;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo.State;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Moves the work with the given id into the foreground with the given {@link ForegroundInfo}.
 */

public final class WorkForegroundRunnable implements Runnable {
    public final Context context;
    public final SettableFuture resultFuture;
    public final ForegroundInfo foregroundInfo;
    public final UUID workId;

    public final WorkForegroundUpdater foregroundUpdater;

    public WorkForegroundRunnable(WorkForegroundUpdater foregroundUpdater,
                                  SettableFuture resultFuture,
                                  UUID workId,
                                  ForegroundInfo foregroundInfo,
                                  Context context) {
        this.foregroundUpdater = foregroundUpdater;
        this.resultFuture = resultFuture;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // If the caller already cancelled the future, nothing is promoted, but set(null) is
            // still called.
            if (!resultFuture.isCancelled()) {
                String workSpecId = workId.toString();
                State state = ((WorkSpecDao_Impl) foregroundUpdater.workSpecDao).getState(workSpecId);
                // A job with no stored state, or one already finished, cannot enter the
                // foreground. The exception is caught below and delivered through the future.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((Processor) foregroundUpdater.foregroundProcessor).startForeground(workSpecId, foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
                context.startService(intent);
            }

            resultFuture.set(null);

        } catch (Throwable throwable) {
            // Every failure, including the state check, reaches the caller as an exceptionally
            // completed future instead of being thrown on the executor thread.
            resultFuture.setException(throwable);

        }
    }
}
