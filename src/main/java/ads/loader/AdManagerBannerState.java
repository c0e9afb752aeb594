package ads.loader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** Views and units of a two-banner slot (ShowAdChainCallback, MediumAdChainCallback). */
public final class AdManagerBannerState {
    public Context context;
    public RelativeLayout adContainer;
    public ViewGroup placeholder;
    /**
     * MediumAdChainCallback loads mediumAdUnitId into placeholder after the adContainer banner
     * fails.
     */
    public String fallbackAdUnitId;
    public String mediumAdUnitId;
}
