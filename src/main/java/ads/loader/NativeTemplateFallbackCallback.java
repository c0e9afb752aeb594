/*
 * Receives the Facebook native result for a NativeTemplateAdSource when adx_enable is false.
 * Success shows the source's Facebook layout and hides its adContainer, failure hides both, and
 * close is ignored.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class NativeTemplateFallbackCallback implements AdCallback {
    public final NativeTemplateAdSource source;

    public NativeTemplateFallbackCallback(NativeTemplateAdSource source) {
        this.source = source;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        NativeTemplateAdSource source = this.source;
        source.facebookLayout.setVisibility(View.VISIBLE);
        // Hiding adContainer on success leaves the Facebook ad as the slot's only visible view.
        source.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        NativeTemplateAdSource source = this.source;
        source.facebookLayout.setVisibility(View.GONE);
        source.adContainer.setVisibility(View.GONE);
    }
}
