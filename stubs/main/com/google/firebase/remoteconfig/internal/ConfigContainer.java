// Stand-in for Firebase Remote Config's ConfigContainer, which no registry serves.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** One set of config values, as key/value pairs of a JSON object. */
public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
