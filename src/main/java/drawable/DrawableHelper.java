package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Holds no state; every call goes to the shared ResourceManagerInternal instance.
 */
public final class DrawableHelper {
    // Loads a drawable resource through AppCompat's resource manager
    public static Drawable getDrawable(Context ctx, int drawableResId) {
        return ResourceManagerInternal.get().getDrawable(ctx, drawableResId);
    }
}
