// Stand-in for the Facebook core SDK's FetchedAppSettings (renamed).
package internal;

/** One app's settings from the Facebook server: the restricted event parameters (a JSON array). */
public final class AppSettings {
    public final Object restrictedParams;

    public AppSettings(Object restrictedParams) {
        this.restrictedParams = restrictedParams;
    }
}
