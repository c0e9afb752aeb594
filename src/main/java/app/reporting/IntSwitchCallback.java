/*
 * A kind-selected callback. onCompleted handles a feature check result, extract reads the app's
 * installer package, getInterpolation picks one of two curves, and translate passes keys through
 * unchanged. For kinds 2, 3 and 4, a true result sets a switch, submits setup work, or loads
 * restricted parameter names into ParamFilter. Every other kind gathers saved error report files,
 * keeps the complete ones, sorts them and uploads at most 1000 in one batch. A false result
 * changes nothing in any branch of onCompleted.
 */
package app.reporting;

import android.content.Context;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import filters.ParamFilter;

import instrument.ReportData;
import instrument.ReportUploadCallback;

import internal.AppSettings;
import internal.AppSettingsStore;
import internal.FeatureChecker;
import internal.FileNameMatcher;
import internal.SdkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import monitor.StartupMonitor;

import org.json.JSONArray;

import reports.ReportStore;

import sdk.SdkConfig;
import sdk.UserSettings;

import shield.CrashShield;

import sorting.ReportComparator;

import tasks.SetupTask;

public final class IntSwitchCallback
        implements FeatureChecker.Callback,
        LibraryVersionComponent.VersionExtractor,
        ImmutableSortedMap.Builder.KeyTranslator,
        Interpolator {

    /**
     * Chooses the branch in onCompleted and in getInterpolation. Kinds 0 and 1 reach the report
     * upload in onCompleted but select curves in getInterpolation.
     */
    public final int kind;

    public IntSwitchCallback(int n) {
        kind = n;
    }

    @Override
    public final void onCompleted(boolean b) {
        switch (kind) {
            case 2:
                if (b) {
                    // The flag is only ever set to true; a false result leaves any earlier value
                    // in place.
                    SdkConfig.ignoreAppSwitch = true;
                    return;
                }
                SdkConfig config = SdkConfig.INSTANCE;
                return;

            case 3:
                if (b) {
                    StartupMonitor startupMonitor = StartupMonitor.INSTANCE;
                    if (!CrashShield.isDisabled(StartupMonitor.class)) {
                        try {
                            SetupTask setupTask = new SetupTask(2);
                            SdkUtils utils = SdkUtils.INSTANCE;
                            try {
                                // Submits SetupTask(2) to the shared executor. An exception from
                                // execute, such as a rejected submission, is swallowed so the
                                // feature callback still returns normally.
                                SdkConfig.getExecutor().execute(setupTask);
                                return;
                            } catch (Exception e) {
                                return;
                            }
                        } catch (Throwable th) {
                            CrashShield.handle(StartupMonitor.class, th);
                            return;
                        }
                    }
                    return;
                }
                return;

            case 4:
                if (b) {
                    ParamFilter filter = ParamFilter.INSTANCE;
                    if (!CrashShield.isDisabled(ParamFilter.class)) {
                        try {
                            ParamFilter paramFilter = ParamFilter.INSTANCE;
                            paramFilter.getClass();
                            // This instance-level check guards the settings read separately from
                            // the class-level check above. A failure inside it is handled there,
                            // and the emptiness check below still runs.
                            if (!CrashShield.isDisabled(paramFilter)) {
                                try {
                                    AppSettingsStore settingsStore = AppSettingsStore.INSTANCE;
                                    // When no settings exist for the current application id,
                                    // blockedNames keeps its previous value.
                                    AppSettings settings = AppSettingsStore.getAppSettings(SdkConfig.getApplicationId(), false);
                                    if (settings != null) {
                                        SdkUtils utils = SdkUtils.INSTANCE;
                                        HashSet<String> names = SdkUtils.toStringSet(settings.restrictedParams);
                                        // A null conversion result also leaves blockedNames
                                        // untouched instead of clearing it.
                                        if (names != null) {
                                            ParamFilter.blockedNames = names;
                                        }
                                    }
                                } catch (Throwable th2) {
                                    CrashShield.handle(paramFilter, th2);
                                }
                            }
                            HashSet<String> hashSet = ParamFilter.blockedNames;
                            // The filter is switched on only for a non-empty set and is never
                            // switched off here. Example: three restricted names give enabled
                            // true, while an empty set leaves enabled as it was.
                            boolean isEmpty = hashSet == null || hashSet.isEmpty();
                            if (!isEmpty) {
                                ParamFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th) {
                            CrashShield.handle(ParamFilter.class, th);
                            return;
                        }
                    }
                    return;
                }
                return;

            default:
                if (b) {
                    SdkConfig sdkConfig = SdkConfig.INSTANCE;
                    // The upload needs b true, auto-logging on and data processing not restricted;
                    // if any one fails, no file is read.
                    if (!UserSettings.isAutoLogEnabled() || SdkUtils.isDataProcessingRestricted()) {
                        return;
                    }
                    File d = ReportStore.reportDirectory();
                    if (d == null) {
                        // Without a report directory an empty batch is still sent.
                        File[] noFiles = new File[0];
                        ArrayList arrayList = new ArrayList();
                        File[] files = noFiles;
                        int length = files.length;
                        for (int index = 0; index < length; ++index) {
                            File f = files[index];
                            ReportData report = new ReportData(f);
                            boolean complete = report.type != null && report.timestamp != null;
                            if (complete) {
                                arrayList.add(report);
                            }
                        }
                        ReportComparator comparator = new ReportComparator(1);
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, comparator);
                        }
                        JSONArray reportArray = new JSONArray();

                        for (int i = 0; i < arrayList.size() && i < 1000; ++i) {
                            ReportData entry = (ReportData) arrayList.get(i);
                            reportArray.put(entry);
                        }
                        ReportStore.sendReports("error_reports", reportArray, new ReportUploadCallback(arrayList, 0));
                        return;
                    }
                    // Only file names accepted by FileNameMatcher(2) are listed. File.listFiles
                    // returns null when the directory cannot be read, and the check below then
                    // throws NullPointerException.
                    File[] reportFiles = d.listFiles(new FileNameMatcher(2));
                    Intrinsics.checkNotNullExpressionValue(reportFiles,
                            "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    ArrayList arrayList2 = new ArrayList();
                    int length2 = reportFiles.length;
                    for (int ix = 0; ix < length2; ++ix) {
                        File file = reportFiles[ix];
                        ReportData report = new ReportData(file);
                        // A parsed report is kept only when both type and timestamp are set.
                        boolean complete = report.type != null && report.timestamp != null;
                        if (complete) {
                            arrayList2.add(report);
                        }
                    }
                    // ReportComparator(1) sets the order; sorting is skipped for zero or one
                    // report because the order cannot change.
                    ReportComparator comparator2 = new ReportComparator(1);
                    if (arrayList2.size() > 1) {
                        Collections.sort(arrayList2, comparator2);
                    }
                    JSONArray reportArray2 = new JSONArray();

                    // The batch is capped at 1000 entries. Example: 1500 valid reports put the
                    // first 1000, in sorted order, into the array, while the callback is still
                    // built from the list of all 1500.
                    for (int i = 0; i < arrayList2.size() && i < 1000; ++i) {
                        ReportData entry = (ReportData) arrayList2.get(i);
                        reportArray2.put((Object) entry);
                    }
                    // The array is sent under error_reports together with a ReportUploadCallback
                    // built from the list and kind 0.
                    ReportStore.sendReports("error_reports", reportArray2, new ReportUploadCallback(arrayList2, 0));
                    return;
                }
                return;
        }
    }

    @Override
    public final String extract(Object context) {
        String installer = ((Context) context).getPackageManager().getInstallerPackageName(((Context) context).getPackageName());
        // Slashes become underscores, so a/b gives a_b; a null installer gives an empty string.
        return installer != null ? installer.replace('/', '_') : "";
    }

    @Override
    public final float getInterpolation(float value) {
        switch (kind) {
            case 0:
                return Transition.getInterpolator(2, null).getInterpolation(value); // ease out ("decelerate")
            case 1:
            default:
                return Transition.getInterpolator(4, null).getInterpolation(value); // bounce
        }
    }

    @Override
    public final Object translate(Object input) {
        // Keys are used exactly as given, with no translation.
        return ImmutableSortedMap.Builder.identity(input);
    }
}
