// Stand-in for Play services measurement's app-id log wrapper (obfuscated in play-services-measurement-impl).
package measurement;

/** An app id as logs show it. */
public final class AppIdTag {
    public final String appId;

    public AppIdTag(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return String.valueOf(appId);
    }
}
