// Stand-in for the launching part of androidx.activity.result.ActivityResultRegistry, whose key map,
// launched-key list and unregister() are package-private.
package androidx.activity.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;

/** Registered request codes by key, the keys launched and not yet answered, and the launch itself. */
public abstract class ResultRegistry {
    public final Map<String, Integer> keyToRc = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /**
     * Clears no callbacks or pending results, unlike the real registry.
     */
    public void unregister(String key) {
        launchedKeys.remove(key);
        keyToRc.remove(key);
    }
}
