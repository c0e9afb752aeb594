// Stand-in for Play services measurement's event record (obfuscated in play-services-measurement-impl).
package measurement;

import android.os.Bundle;

/** One event: where it came from, its app, name, time and parameters. */
public final class EventParams {
    public final AppContext app;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final Bundle params;

    public EventParams(AppContext app, String origin, String appId, String name, long timestamp, Bundle params) {
        this.app = app;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
