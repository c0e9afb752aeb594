/*
 * Success shows the Facebook layout. On failure the method hides that layout and tries sources in
 * order: the ad cached in AdChains.adMap for this position; for position 4, the one cached under
 * 3; for other positions, MainActivity.mainNativeAd, which it also caches; and last, a Facebook
 * native load into facebookLayout. Each cache hit goes through the static
 * AdManager.selectedNativeAd into a fresh view in adContainer. The adx_enable preference only
 * chooses which callback receives the Facebook result; both branches otherwise run the same steps.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import callbacks.AdCallback;
import facebookads.FacebookAdLoader;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Fills one native slot, keyed by position, from the cache in AdChains.adMap, and loads a
 * Facebook native ad only when the cache cannot fill it.
 */
public final class NativeTemplateAdSource implements AdCallback {
    public final NativeAdLayout facebookLayout;
    public final Activity activity;
    /**
     * Key into AdChains.adMap; positions 3 and 4 are linked in onFailed.
     */
    public final int position;
    public final LinearLayout adContainer;
    public final String placementKey;

    public NativeTemplateAdSource(int position, Activity activity, LinearLayout adContainer, NativeAdLayout facebookLayout, String placementKey) {
        this.facebookLayout = facebookLayout;
        this.activity = activity;
        this.position = position;
        this.adContainer = adContainer;
        this.placementKey = placementKey;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        // Only the Facebook layout is shown here; adContainer's visibility is left unchanged.
        this.facebookLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailed() {
        AdCallback listener;

        // Hidden first, so a cache hit below leaves only adContainer visible, and a miss leaves
        // the slot empty until the Facebook result arrives.
        this.facebookLayout.setVisibility(View.GONE);
        // Defaults to false when unset, so with no stored value the else branch and
        // NativeTemplateFallbackCallback are used.
        boolean adxEnable = AppUtils.getBooleanPrefWithDefault(this.activity, "adx_enable", false);

        NativeAdView adView;
        if (adxEnable) {
            // A cached ad for this position wins over every other source. For example, position 2
            // with an entry under 2 is filled from that entry and the method returns without any
            // load.
            if (AdChains.adMap != null && AdChains.adMap.get(this.position) != null) {
                AdManager.selectedNativeAd = AdChains.adMap.get(this.position);
                // The ad is copied into the shared static field, and populateNativeAdView reads it
                // from there.
                if (AdManager.selectedNativeAd != null) {
                    // A fresh view is inflated with no parent, so it can be added to adContainer
                    // once the old children are removed.
                    adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.facebookLayout.setVisibility(View.GONE);
                    BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                    this.adContainer.removeAllViews();
                    this.adContainer.addView(adView);
                }
                // Returning here skips the later sources and the Facebook load.
                return;
            }

            // Position 4 reuses the ad cached for position 3. If there is none, it goes straight
            // to the Facebook load without checking MainActivity.mainNativeAd.
            if (this.position == 4) {
                // Example: position 4 with no entry under 4 but one under 3 shows the ad stored
                // under 3, and nothing is written under 4.
                if (AdChains.adMap.get(3) != null) {
                    AdManager.selectedNativeAd = AdChains.adMap.get(3);
                    if (AdManager.selectedNativeAd != null) {
                        adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                        this.adContainer.setVisibility(View.VISIBLE);
                        this.facebookLayout.setVisibility(View.GONE);
                        BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                        this.adContainer.removeAllViews();
                        this.adContainer.addView(adView);
                    }
                    return;
                }
            } else if (MainActivity.mainNativeAd != null) {
                // The main-screen ad is stored under this position, so a later call for the same
                // position takes the first branch. Example: position 1 with no entry and
                // mainNativeAd set stores that ad under 1.
                AdChains.adMap.put(this.position, AdManager.selectedNativeAd = MainActivity.mainNativeAd);
                if (AdManager.selectedNativeAd != null) {
                    adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.facebookLayout.setVisibility(View.GONE);
                    BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                    this.adContainer.removeAllViews();
                    this.adContainer.addView(adView);
                }
                return;
            }

            // Reached only when no cached ad was found; this callback toggles the two views once
            // the Facebook load reports.
            listener = new NativeTemplateShowCallback(this);
        } else {
            // The sources are tried in the same order as in the branch above; only the callback
            // for the Facebook result differs.
            if (AdChains.adMap != null && AdChains.adMap.get(this.position) != null) {
                AdManager.selectedNativeAd = AdChains.adMap.get(this.position);
                if (AdManager.selectedNativeAd != null) {
                    adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.facebookLayout.setVisibility(View.GONE);
                    BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                    this.adContainer.removeAllViews();
                    this.adContainer.addView(adView);
                }
                return;
            }

            // Position 4 reuses the ad cached for position 3. If there is none, it goes straight
            // to the Facebook load without checking MainActivity.mainNativeAd.
            if (this.position == 4) {
                if (AdChains.adMap.get(3) != null) {
                    AdManager.selectedNativeAd = AdChains.adMap.get(3);
                    if (AdManager.selectedNativeAd != null) {
                        adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                        this.adContainer.setVisibility(View.VISIBLE);
                        this.facebookLayout.setVisibility(View.GONE);
                        BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                        this.adContainer.removeAllViews();
                        this.adContainer.addView(adView);
                    }
                    return;
                }
            } else if (MainActivity.mainNativeAd != null) {
                // As above, the main-screen ad is cached under this position before it is shown.
                AdChains.adMap.put(this.position, AdManager.selectedNativeAd = MainActivity.mainNativeAd);
                if (AdManager.selectedNativeAd != null) {
                    adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.facebookLayout.setVisibility(View.GONE);
                    BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                    this.adContainer.removeAllViews();
                    this.adContainer.addView(adView);
                }
                return;
            }

            // NativeTemplateFallbackCallback toggles the same two views in the same way as
            // NativeTemplateShowCallback.
            listener = new NativeTemplateFallbackCallback(this);
        }

        // Both branches end here, with placementKey as the Facebook placement and facebookLayout
        // as the target. The result goes to the chosen callback, not back to this object.
        facebookads.FacebookAdLoader.loadNativeAd(this.facebookLayout, listener, this.activity, this.placementKey);
    }
}
