// Stand-in for the Facebook core SDK's report-upload GraphRequest callback (renamed).
package instrument;

import reports.ReportStore;

import java.util.ArrayList;

/** After an upload, deletes the sent reports' files when it succeeded. */
public final class ReportUploadCallback {
    public final ArrayList<ReportData> reports;
    public final int kind;

    public ReportUploadCallback(ArrayList<ReportData> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    public void onUploaded(boolean success) {
        if (!success) return;
        for (ReportData report : reports) {
            ReportStore.deleteFile(report.fileName);
        }
    }
}
