package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/** Facebook step of NativeAdShowCallback: hides both views on failure, shows the Facebook layout when loaded. */
public final class AdShowCallback implements AdCallback {
    public final NativeAdShowCallback owner;

    public AdShowCallback(NativeAdShowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        // Facebook is the last step, so both views collapse.
        owner.options.layout.setVisibility(View.GONE);
        owner.options.placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        // Only the Facebook layout is shown; the other view keeps its visibility.
        owner.options.placeholder.setVisibility(View.VISIBLE);
    }
}
