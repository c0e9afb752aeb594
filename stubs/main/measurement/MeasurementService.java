// Stand-in for Play services measurement's storage service (obfuscated in play-services-measurement-impl).
package measurement;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Stores the measured app's data in an in-memory database once it is ready. */
public final class MeasurementService {
    public final AppContext context;
    public final Logger logger = new Logger();
    public boolean ready;
    public SQLiteDatabase database;

    public MeasurementService(AppContext context) {
        this.context = context;
    }

    /** Work runs on the caller's thread here: there is no separate worker to check for. */
    public void verifyThread() {
    }

    public void verifyReady() {
        if (!ready) throw new IllegalStateException("Not initialized");
    }

    public Serializer serializer() {
        return new Serializer();
    }

    public Logger zzj() {
        return logger;
    }

    public Formatter formatter() {
        return new Formatter();
    }

    /** The database, made with its default_event_params table on first use. */
    public synchronized SQLiteDatabase database() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
        }
        return database;
    }

    /** Encodes events. */
    public static final class Serializer {
        public Encoded encode(EventParams event) {
            JSONObject json = new JSONObject();
            try {
                json.put("name", event.name).put("origin", event.origin).put("timestamp", event.timestamp);
                JSONObject params = new JSONObject();
                if (event.params != null) {
                    for (String key : event.params.keySet()) params.put(key, String.valueOf(event.params.get(key)));
                }
                json.put("params", params);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return new Encoded(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An encoded event; zzbz gives its bytes. */
    public static final class Encoded {
        public final byte[] bytes;

        public Encoded(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] zzbz() {
            return bytes;
        }
    }

    /** Shows values in logs. */
    public static final class Formatter {
        public String format(String value) {
            return value == null ? null : "'" + value + "'";
        }
    }
}
