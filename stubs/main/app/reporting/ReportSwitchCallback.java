// Stand-in for the Facebook core SDK's crash-report gate callback (InstrumentManager → CrashHandler.enable),
// a sibling of the first commit's app.reporting callbacks that it does not hold.
package app.reporting;

import internal.FeatureChecker;

import reports.ReportStore;

import sdk.UserSettings;

/** When the crash-report feature is on and auto-logging is allowed, sends the stored crash reports. */
public final class ReportSwitchCallback implements FeatureChecker.Callback {
    public final int kind;

    public ReportSwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled && UserSettings.isAutoLogEnabled()) {
            ReportStore.sendStored(1, "crash_reports");
        }
    }
}
