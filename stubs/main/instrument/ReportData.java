// Stand-in for the Facebook core SDK's InstrumentData (renamed).
package instrument;

import internal.FileNameMatcher;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** One report: its type, timestamp (seconds), message and the file name it is stored under. */
public final class ReportData {
    public String type;
    public Long timestamp;
    public String message;
    public String fileName;

    /** A new error report with the message, stamped now. */
    public ReportData(String message) {
        this.type = "ErrorReport";
        this.timestamp = System.currentTimeMillis() / 1000;
        this.message = message;
        this.fileName = FileNameMatcher.PREFIXES[2] + timestamp + ".json";
    }

    /** A stored report; one that cannot be read is left without type and timestamp. */
    public ReportData(File file) {
        fileName = file.getName();
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            type = json.optString("type", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
            message = json.optString("message", null);
        } catch (IOException | JSONException e) {
            type = null;
        }
    }

    /** The report as JSON text. */
    @Override
    public String toString() {
        try {
            return new JSONObject().put("type", type).put("timestamp", timestamp).put("message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
