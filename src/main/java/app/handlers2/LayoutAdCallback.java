package app.handlers2;

import android.view.View;
import android.widget.RelativeLayout;

import callbacks.AdCallback;

/**
 * Toggles one layout: loadAd shows it and onFailed hides it.
 */
public final class LayoutAdCallback implements AdCallback {

    public final RelativeLayout layout;

    public LayoutAdCallback(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void loadAd() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {
        // Here onFailed only hides the layout and starts no ad load.
        layout.setVisibility(View.GONE);
    }
}
