/*
 * Callable that runs one of three Firebase Remote Config tasks on a target object, chosen by an
 * integer kind, so that each task can be handed to an executor.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {

    public final int kind;
    public final Object target;

    public ConfigCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 need the matching target type, or the cast throws; any other kind reads
        // from a ConfigStorageClient.
        switch (kind){
            case 0:
                return FirebaseRemoteConfig.resetInstance((FirebaseRemoteConfig) target);
            case 1:
                return ((RemoteConfigComponent) target).getDefault();
            default:
                return ((ConfigStorageClient) target).read();
        }
    }
}
