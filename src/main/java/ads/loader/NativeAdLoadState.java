package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

/** Views, units and cache key of a two-unit Google native slot (NativeAdxCacheStep, AdxNativeAdStep). */
public final class NativeAdLoadState {
    /**
     * Shared by both steps; adxUnitId and nativeUnitId are the two Google-side units.
     */
    public Activity activity;
    public View placeholderView;
    public NativeAdLayout adLayout;
    public LinearLayout container;
    public String adxUnitId;
    public String nativeUnitId;
    public Object cacheKey;
}
