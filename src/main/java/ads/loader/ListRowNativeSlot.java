package ads.loader;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

/** Views and keys of a list-row native slot: the Google ad goes into container, the Facebook one (placement facebookPlacementId) into facebookContainer, cached under position. */
public final class ListRowNativeSlot {
    public final Activity activity;
    public final LinearLayout container;
    public final NativeAdLayout facebookContainer;
    public final String facebookPlacementId;
    /**
     * loadNativeAd looks up AdChains.adCache by the same position for type 0 rows, so both must
     * name the same row.
     */
    public final int position;

    public ListRowNativeSlot(Activity activity, LinearLayout container, NativeAdLayout facebookContainer, String facebookPlacementId, int position) {
        this.activity = activity;
        this.container = container;
        this.facebookContainer = facebookContainer;
        this.facebookPlacementId = facebookPlacementId;
        this.position = position;
    }
}
