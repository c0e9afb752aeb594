// Stand-in for the launching part of androidx.activity.result.ActivityResultRegistry, whose key map,
// launched-key list and unregister() are package-private (c_3 = mKeyToRc, e = mLaunchedKeys, b = onLaunch, f = unregister).
package androidx.activity.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;

/** Registered request codes by key, the keys launched and not yet answered, and the launch itself. */
public abstract class a_2 {
    public final Map<String, Integer> c_3 = new HashMap<>();
    public final ArrayList<String> e = new ArrayList<>();

    public abstract void b(int requestCode, ActivityResultContract contract, Object input);

    public void f(String key) {
        e.remove(key);
        c_3.remove(key);
    }
}
