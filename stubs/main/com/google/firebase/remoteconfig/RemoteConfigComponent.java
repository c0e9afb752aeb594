// Stand-in for Firebase Remote Config's RemoteConfigComponent, which no registry serves.
package com.google.firebase.remoteconfig;

/** Hands out the Remote Config instance of the default app. */
public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return FirebaseRemoteConfig.getInstance();
    }
}
