// Stand-in for the Facebook core SDK's ANRHandler (renamed).
package anr;

import reports.ReportStore;

import java.util.concurrent.atomic.AtomicBoolean;

/** Starts ANR detection once and sends the stored ANR reports. */
public final class AnrDetector {
    public static final AtomicBoolean started = new AtomicBoolean();

    public static void sendStoredReports() {
        ReportStore.sendStored(3, "anr_reports");
    }
}
