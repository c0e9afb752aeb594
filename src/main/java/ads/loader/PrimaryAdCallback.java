package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Drives the views owned two levels up: onFailed() hides both, loadAd() shows the Facebook layout.
 */
public final class PrimaryAdCallback implements AdCallback {
    public final MediumAdCallback parent;

    public PrimaryAdCallback(MediumAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        parent.parent.container.setVisibility(View.GONE);
        parent.parent.facebookContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        parent.parent.facebookContainer.setVisibility(View.VISIBLE);
    }
}
