// Stand-in for Firebase Remote Config's ConfigStorageClient, which no registry serves.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads one config set stored as a JSON file in the app's files directory. */
public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored configs, or null when nothing is stored yet. */
    public ConfigContainer read() throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) return null;
        try {
            return new ConfigContainer(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
