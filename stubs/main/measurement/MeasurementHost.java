// Stand-in for Play services measurement's scheduler and its service manager (obfuscated in
// play-services-measurement-impl). The measurement backend is not rebuilt.
package measurement;

import com.google.android.gms.measurement.internal.zzbd;

import java.util.ArrayList;
import java.util.List;

/** Runs the measured app's work through its manager. */
public final class MeasurementHost {
    public final Manager manager;

    public MeasurementHost(Manager manager) {
        this.manager = manager;
    }

    /** Makes the service ready and takes the events handed to it. */
    public static final class Manager {
        public final MeasurementService measurementService;
        public final List<String> handledAppIds = new ArrayList<>();

        public Manager(MeasurementService measurementService) {
            this.measurementService = measurementService;
        }

        public void ensureReady() {
            measurementService.ready = true;
        }

        /** Takes one event for the app: it is counted under the app id (nothing is uploaded). */
        public void handleEvent(zzbd event, String appId) {
            measurementService.verifyReady();
            handledAppIds.add(appId);
        }
    }
}
