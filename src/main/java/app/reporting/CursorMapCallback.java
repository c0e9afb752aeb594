/*
 * One class serves several callback interfaces, and the kind given to the constructor picks the
 * behaviour of onCompleted and apply. onCompleted reacts to a feature check result. Kind 1 starts
 * three more gate loads, kinds 2 to 4 start or configure one component each, and any other kind
 * turns auto event logging on or off. apply either advances a Cursor, maps cursor rows to
 * TransportTarget objects, or serialises a messaging event. The two then methods and
 * getInterpolation ignore kind. Components are touched only when CrashShield has not disabled
 * them, and Throwables inside those guarded blocks go to CrashShield.handle.
 */
package app.reporting;

import android.database.Cursor;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import encoding.PayloadEncoding;
import encoding.PayloadTransformer;

import events.AutoEventLogger;

import filters.SensitiveParamFilter;

import internal.FeatureChecker;
import internal.FeatureGateListener;
import internal.GateKeeperLoader;
import internal.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import loading.ModelLoader;

import metadata.MetadataIndexer;

import models.ModelManager;

import persistence.LocalEventStore;

import priority.PriorityCodes;

import sdk.SdkConfig;
import sdk.UserSettings;

import shield.CrashShield;

import tasks.LoadTask;

import transport.TransportTarget;
import transport.TransportTargetImpl;

public final class CursorMapCallback implements FeatureChecker.Callback, LocalEventStore.QueryFunction, Continuation, PayloadTransformer, SuccessContinuation, Interpolator {
    /**
     * Selects the branch in both onCompleted and apply. A value matching no listed case takes each
     * switch's default branch, so one instance can mean different things to the two methods.
     */
    public final int kind;

    public CursorMapCallback(int n) {
        kind = n;
    }

    @Override
    public final void onCompleted(boolean b) {
        switch (this.kind) {
            case 1:
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                // Both the check result and the user's auto-log setting must be true; otherwise no
                // report gate is loaded.
                if (b && UserSettings.isAutoLogEnabled() == true) {
                    FeatureChecker checker = FeatureChecker.INSTANCE;
                    ReportSwitchCallback crashCallback = new ReportSwitchCallback(5);
                    // Each report feature is paired with a kind-5 callback. Kind 5 is not a listed
                    // case in IntSwitchCallback or TaskSwitchCallback, so their default branches
                    // run: one uploads saved error reports and the other starts ANR watching.
                    GateKeeperLoader.loadAsync(new FeatureGateListener(crashCallback, FeatureChecker.Feature.CrashReport));
                    IntSwitchCallback errorCallback = new IntSwitchCallback(5);
                    GateKeeperLoader.loadAsync(new FeatureGateListener(errorCallback, FeatureChecker.Feature.ErrorReport));
                    TaskSwitchCallback anrCallback = new TaskSwitchCallback(5);
                    GateKeeperLoader.loadAsync(new FeatureGateListener(anrCallback, FeatureChecker.Feature.AnrReport));
                    return;
                }
                return;

            case 2:
                if (b) {
                    ModelLoader loader = ModelLoader.INSTANCE;
                    if (!CrashShield.isDisabled(ModelLoader.class)) {
                        try {
                            try {
                                // This only submits LoadTask(2) to the shared executor; the
                                // loading itself happens later on an executor thread.
                                SdkConfig.getExecutor().execute(new LoadTask(2));
                                return;
                            } catch (Exception e) {
                                SdkUtils utils = SdkUtils.INSTANCE;
                                SdkConfig config = SdkConfig.INSTANCE;
                                return;
                            }
                        }
                        catch (Throwable th) {
                            CrashShield.handle(ModelLoader.class, th);
                        }
                        return;
                    }
                    return;
                }
                return;

            case 3:
                if (b) {
                    MetadataIndexer indexer = MetadataIndexer.INSTANCE;
                    if (!CrashShield.isDisabled(MetadataIndexer.class)) {
                        try {
                            AtomicBoolean flag = MetadataIndexer.enabled;
                            // The flag is set before start runs, so it is already true throughout
                            // start.
                            flag.set(true);
                            MetadataIndexer.start();
                            return;
                        }
                        catch (Throwable th) {
                            CrashShield.handle(MetadataIndexer.class, th);
                        }
                        return;
                    }
                    return;
                }
                return;

            case 4:
                if (b) {
                    SensitiveParamFilter filter = SensitiveParamFilter.INSTANCE;
                    if (!CrashShield.isDisabled(SensitiveParamFilter.class)) {
                        try {
                            SensitiveParamFilter.INSTANCE.load();
                            // names and rules are read only after load has returned.
                            HashSet<String> hashSet = SensitiveParamFilter.names;
                            boolean hasNames = hashSet != null;
                            // The filter is disabled only when both collections are null or empty.
                            // Example: names null and rules empty gives enabled false. Names
                            // holding one entry gives true without looking at rules.
                            boolean b2 = !hasNames || hashSet.isEmpty();
                            if (b2) {
                                HashMap hashMap = SensitiveParamFilter.rules;
                                boolean hasRules = hashMap != null;
                                boolean b3 = !hasRules || hashMap.isEmpty();
                                if (b3) {
                                    SensitiveParamFilter.enabled = false;
                                    return;
                                }
                            }
                            SensitiveParamFilter.enabled = true;
                            return;
                        }
                        catch (Throwable th) {
                            CrashShield.handle(SensitiveParamFilter.class, th);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // The default branch covers every kind other than 1 to 4. It copies b into
                // AutoEventLogger.enabled, true enabling and false disabling, each under its own
                // CrashShield guard.
                ModelManager modelManager = ModelManager.INSTANCE;
                if (b) {
                    AutoEventLogger logger = AutoEventLogger.INSTANCE;
                    if (!CrashShield.isDisabled(AutoEventLogger.class)) {
                        try {
                            AutoEventLogger.enabled.set(true);
                            return;
                        }
                        catch (Throwable th) {
                            CrashShield.handle(AutoEventLogger.class, th);
                        }
                        return;
                    }
                    return;
                }

                AutoEventLogger eventLogger = AutoEventLogger.INSTANCE;
                if (!CrashShield.isDisabled(AutoEventLogger.class)) {
                    try {
                        AutoEventLogger.enabled.set(false);
                        return;
                    }
                    catch (Throwable th) {
                        CrashShield.handle(AutoEventLogger.class, th);
                    }
                }
        }
    }

    @Override
    public final Object apply(final Object cursor) {
        switch (this.kind) {
            case 6:
                // Returns a Boolean that is true when the cursor moved onto another row.
                return ((Cursor) cursor).moveToNext();
            case 7:
                final PayloadEncoding encoding = LocalEventStore.DEFAULT_ENCODING;
                final ArrayList<TransportTarget> list = new ArrayList<TransportTarget>();
                // Reads every remaining row from the cursor's current position; an empty cursor
                // gives an empty list.
                while (((Cursor)cursor).moveToNext()) {
                    final TransportTargetImpl.Builder builder = TransportTarget.builder();
                    // Columns are read by fixed index: 1 is the name, 2 is an int priority code
                    // mapped by PriorityCodes.fromCode, and 3 holds optional Base64 extras.
                    builder.setName(((Cursor)cursor).getString(1));
                    builder.setPriority(PriorityCodes.fromCode(((Cursor)cursor).getInt(2)));
                    final String string = ((Cursor)cursor).getString(3);
                    String s;
                    if (string == null) {
                        s = null;
                    }
                    else {
                        s = string;
                    }
                    // A null column leaves extras null. Otherwise the text is decoded with the
                    // DEFAULT flag, so malformed Base64 makes decode throw
                    // IllegalArgumentException.
                    builder.extras = ((s == null) ? null : Base64.decode(s, 0));
                    list.add(builder.build());
                }
                return list;

            default:
                // Any kind other than 6 or 7 treats the input as a MessagingClientEventExtension
                // and returns its serialised bytes.
                return ((MessagingClientEventExtension)cursor).toByteArray();
        }
    }

    @Override
    public final float getInterpolation(final float value) {
        return Transition.getInterpolator(0, null).getInterpolation(value); // ease in-out ("standard")
    }

    @Override
    public final Task then(final Object result) {
        // The previous task's result is cast to FetchResponse, and the Task returned by afterFetch
        // becomes the next step of the chain.
        return FirebaseRemoteConfig.afterFetch((ConfigFetchHandler.FetchResponse)result);
    }

    @Override
    public final Object then(final Task task) {
        // Maps a finished task to a result code through FcmBroadcastProcessor.toResultCode, and
        // that code becomes the continuation's result.
        return FcmBroadcastProcessor.toResultCode(task);
    }
}
