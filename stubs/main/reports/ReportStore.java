// Stand-in for the Facebook core SDK's InstrumentUtility and report upload (renamed); the Facebook
// server is not rebuilt, so nothing is uploaded and the reports stay stored.
package reports;

import instrument.ReportData;
import instrument.ReportUploadCallback;

import internal.FileNameMatcher;

import org.json.JSONArray;

import sdk.SdkConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Stores reports as files in the cache's "instrument" folder and sends them. */
public final class ReportStore {
    /** The report folder, made if needed; null before the SDK has a context. */
    public static File reportDirectory() {
        if (SdkConfig.applicationContext == null) return null;
        File dir = new File(SdkConfig.applicationContext.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    public static void writeFile(String name, String content) {
        File dir = reportDirectory();
        if (dir == null || name == null) return;
        try {
            Files.write(new File(dir, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // an unwritable report is dropped
        }
    }

    public static void deleteFile(String name) {
        File dir = reportDirectory();
        if (dir != null && name != null) new File(dir, name).delete();
    }

    /** Sends a batch of reports of one type; no server is reachable, so the upload fails. */
    public static void sendReports(String type, JSONArray reports, ReportUploadCallback callback) {
        callback.onUploaded(false);
    }

    /** Sends the complete stored reports of one file kind (see FileNameMatcher). */
    public static void sendStored(int kind, String type) {
        File dir = reportDirectory();
        File[] files = dir == null ? null : dir.listFiles(new FileNameMatcher(kind));
        ArrayList<ReportData> reports = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files == null ? new File[0] : files) {
            ReportData report = new ReportData(file);
            if (report.type == null || report.timestamp == null) continue;
            reports.add(report);
            array.put(report);
        }
        sendReports(type, array, new ReportUploadCallback(reports, kind));
    }
}
