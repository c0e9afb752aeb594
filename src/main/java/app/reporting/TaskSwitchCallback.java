/*
 * A kind-selected callback whose onCompleted acts only on a true feature check. Kind 2 sets a
 * bypass switch, kind 3 enables and loads the view tracker, and kind 4 loads the event filter. Any
 * other kind starts ANR detection, at most once while AnrDetector.started stays set.
 * getInterpolation depends on kind. The other methods read the target SDK level, count text length
 * and continue a Remote Config task after defaults are stored, regardless of kind.
 */
package app.reporting;

import android.content.Context;
import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import anr.AnrDetector;
import anr.AnrWatcher;

import codeless.ViewTracker;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import filters.EventFilter;

import internal.FeatureChecker;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.SdkConfig;
import sdk.UserSettings;

import shield.CrashShield;

public final class TaskSwitchCallback
implements FeatureChecker.Callback,
// (Material's TextInputLayout.LengthCounter came after the served Material 1.4.0: countLength stands alone)
LibraryVersionComponent.VersionExtractor,
SuccessContinuation,
Interpolator {

    public final int kind;

    public TaskSwitchCallback(int n) {
        this.kind = n;
    }

    @Override
    public final void onCompleted(boolean b) {
        switch (kind) {
            case 2:
                if (b) {
                    // The flag is only ever set to true; false leaves it unchanged.
                    SdkConfig.bypassAppSwitch = true;
                    return;
                }

                SdkConfig config = SdkConfig.INSTANCE;
                return;

            case 3:
                if (b) {
                    ViewTracker tracker = ViewTracker.INSTANCE;
                    if (!CrashShield.isDisabled(ViewTracker.class)) {
                        try {
                            // enabled is set before load, so it is already true while load runs.
                            ViewTracker.enabled = true;
                            ViewTracker.INSTANCE.load();
                            return;
                        } catch (Throwable th) {
                            CrashShield.handle(ViewTracker.class, th);
                            return;
                        }
                    }
                    return;
                }
                return;

            case 4:
                if (b) {
                    EventFilter filter = EventFilter.INSTANCE;
                    if (!CrashShield.isDisabled(EventFilter.class)) {
                        try {
                            EventFilter.INSTANCE.load();
                            // rules is read without a null check, so load must leave it non-null.
                            // The filter is enabled only when at least one rule exists, and it is
                            // never disabled here.
                            if (!EventFilter.rules.isEmpty()) {
                                EventFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th2) {
                            CrashShield.handle(EventFilter.class, th2);
                            return;
                        }
                    }
                    return;
                }
                return;

            default:
                if (b) {
                    AtomicBoolean startedFlag = AnrDetector.started;
                    // Holding the class lock during getAndSet means concurrent callers cannot both
                    // pass the started check: the first one sets the flag and later ones return at
                    // once.
                    synchronized (AnrDetector.class) {
                        if (!CrashShield.isDisabled(AnrDetector.class)) {
                            try {
                                AtomicBoolean flag = AnrDetector.started;
                                // The flag stays true even if the steps below throw, so starting
                                // is attempted at most once.
                                boolean alreadyStarted = flag.getAndSet(true);
                                if (alreadyStarted) {
                                    return;
                                }
                                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                                if (UserSettings.isAutoLogEnabled()) {
                                    // Stored reports are sent only when auto-logging is on, but
                                    // watching starts either way.
                                    AnrDetector.sendStoredReports();
                                }
                                int state = AnrWatcher.state;
                                if (!CrashShield.isDisabled(AnrWatcher.class)) {
                                try {
                                        // Runs checkTask immediately, then again 500 ms after each
                                        // run finishes, on AnrWatcher's scheduler.
                                        AnrWatcher.scheduler.scheduleWithFixedDelay(
                                                AnrWatcher.checkTask, 0L, 500,
                                                TimeUnit.MILLISECONDS);
                                        return;
                                    } catch (Throwable th) {
                                        CrashShield.handle(AnrWatcher.class, th);
                                        return;
                                    }
                                }
                                return;
                            } catch (Throwable th2) {
                                CrashShield.handle(AnrDetector.class, th2);
                                return;
                            }
                        }

                    }
                    return;
                }
                return;
        }
    }

    public final int countLength(Editable s) {
        // A null text counts as length 0.
        return s != null ? s.length() : 0;
    }

    @Override
    public final String extract(Object context) {
        // Returns the target SDK level as decimal text, so 33 gives the string 33; the result is
        // empty when there is no ApplicationInfo.
        return ((Context) context).getApplicationInfo() != null ? String.valueOf(((Context) context).getApplicationInfo().targetSdkVersion) : "";
    }

    @Override
    public final float getInterpolation(float value) {
        switch (kind) {
            case 0:
                return Transition.getInterpolator(3, null).getInterpolation(value); // linear
            case 1:
            default:
                return Transition.getInterpolator(6, null).getInterpolation(value); // anticipate
        }
    }

    @Override
    public final Task then(Object result) {
        // The next step of the chain is the Task that afterDefaultsStored returns for the stored
        // ConfigContainer.
        return FirebaseRemoteConfig.afterDefaultsStored((ConfigContainer) result);
    }
}
