package ads.loader;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

/** Views and keys of a list-row native slot: the Google ad goes into container, the Facebook one (placement adUnitId) into facebookContainer, cached under unitId. */
public final class BannerLoadChain {
    public final Activity activity;
    public final LinearLayout container;
    public final NativeAdLayout facebookContainer;
    public final String adUnitId;
    public final int unitId;

    public BannerLoadChain(Activity activity, LinearLayout container, NativeAdLayout facebookContainer, String adUnitId, int unitId) {
        this.activity = activity;
        this.container = container;
        this.facebookContainer = facebookContainer;
        this.adUnitId = adUnitId;
        this.unitId = unitId;
    }
}
