package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Second link of a RetryAdCallback chain: a() moves on to showInterstitial with the same unit;
 * other events reach the original callback.
 */
public final class ChainedAdCallback implements AdCallback {
    public final RetryAdCallback parent;

    public ChainedAdCallback(RetryAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        NativeAdLoader2.showInterstitial(parent.activity, parent.unitId, new ResetAdCallback3(this));
    }

    @Override
    public void b() {
        parent.callback.b();
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        parent.callback.loadAd();
    }
}
