/*
 * Sits at the Facebook end of a slot that holds both a Google container and a Facebook layout. A
 * successful Facebook load makes the Facebook layout visible. A failed one passes this object to
 * AdxFallbackListener or AdmobFallbackListener, which read its views and both unit ids, and each
 * of those retries once with the other unit. AdChains.isLoading guards the Google step: a failure
 * that arrives while it is set collapses the slot instead of starting a second request.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import ec.AdManager;
import callbacks.AdCallback;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Handles a Facebook native load: onFailed() hides the Facebook layout and tries one Google native
 * load, ADX or AdMob, chosen by the adx_enable pref.
 */
public final class FacebookAdLoader implements AdCallback {
    public final NativeAdLayout facebookLayout;
    public final Activity activity;
    public final LinearLayout container;
    public final String admobUnitId;
    public final String adxUnitId;

    public FacebookAdLoader(Activity activity, LinearLayout container, NativeAdLayout facebookLayout, String admobUnitId, String adxUnitId) {
        this.facebookLayout = facebookLayout;
        this.activity = activity;
        this.container = container;
        this.admobUnitId = admobUnitId;
        this.adxUnitId = adxUnitId;
    }

    @Override
    public void onFailed() {
        // The Facebook layout is hidden before the Google attempt, so it stays hidden whether that
        // attempt succeeds, fails or is skipped.
        facebookLayout.setVisibility(View.GONE);

            // The Facebook ad failed: try a Google native ad unless one is already loading
            if (AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", Boolean.FALSE)) {
                if (!AdChains.isLoading) {
                    // The flag is set before the load and cleared by the fallback handlers once a
                    // final result arrives.
                    AdChains.isLoading = true;
                    NativeAdLoadCallback callback = new AdxFallbackListener(this);
                    AdManager.loadNativeAd(activity, callback, adxUnitId);
                } else {
                    container.setVisibility(View.GONE);
                    facebookLayout.setVisibility(View.GONE);
                }
            } else {
                if (!AdChains.isLoading) {
                    AdChains.isLoading = true;
                    NativeAdLoadCallback callback = new AdmobFallbackListener(this);
                    AdManager.loadNativeAd(activity, callback, admobUnitId);
                } else {
                    container.setVisibility(View.GONE);
                    facebookLayout.setVisibility(View.GONE);
                }
            }


    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        facebookLayout.setVisibility(View.VISIBLE);
    }
}
