// Stand-in for the Facebook core SDK's FeatureManager (renamed): which SDK features the server's gatekeepers turn on.
package internal;

import java.util.EnumSet;
import java.util.Set;

/** Knows which features are on; none is on until the gatekeepers say so (no Facebook server here). */
public enum FeatureChecker {
    INSTANCE;

    public static final Set<Feature> enabledFeatures = EnumSet.noneOf(Feature.class);

    /** Hears whether a feature is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public enum Feature {
        CrashReport, ErrorReport, AnrReport
    }
}
