// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which no registry serves. Nothing is
// fetched: it answers its defaults, and an empty string for an unknown key. The statics are fetch's
// and setDefaultsAsync's success continuations and the body of reset().
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/** Remote values that are always the in-app defaults. */
public final class FirebaseRemoteConfig {
    public static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        // Adds to the earlier defaults, where Firebase replaces the whole default set; keys from
        // an earlier call stay.
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Completes at once with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** A finished fetch completes with no value. */
    public static Task<Void> afterFetch(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    /** Resets the instance: its defaults are cleared. */
    public static Object resetInstance(FirebaseRemoteConfig config) {
        config.defaults.clear();
        return null;
    }

    /** Stored defaults complete with no value. */
    public static Task<Void> afterDefaultsStored(ConfigContainer defaults) {
        return Tasks.forResult(null);
    }
}
