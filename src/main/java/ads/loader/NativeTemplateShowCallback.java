/*
 * Receives the Facebook native result for a NativeTemplateAdSource when adx_enable is true,
 * toggling the same two views as NativeTemplateFallbackCallback. Load shows the Facebook layout,
 * and failure hides both views.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class NativeTemplateShowCallback implements AdCallback {
    public final NativeTemplateAdSource owner;

    public NativeTemplateShowCallback(NativeTemplateAdSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        NativeTemplateAdSource source = owner;
        source.facebookLayout.setVisibility(View.VISIBLE);
        source.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        NativeTemplateAdSource source = owner;
        // After a failure both views stay hidden, and nothing here tries to fill the slot again.
        source.facebookLayout.setVisibility(View.GONE);
        source.adContainer.setVisibility(View.GONE);
    }
}
