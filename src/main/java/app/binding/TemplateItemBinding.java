/*
 * Keeps one template grid cell's views: the tappable template card with its image, and a native
 * slot with a Google template view and a Facebook layout, the same pair of types that
 * AdChains.loadAd shows or hides.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;

/**
 * The views of one template grid cell (template_layout): the template card or its native ad slot.
 */
public final class TemplateItemBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout templateButton;
    public final LinearLayout nativeContainer;
    public final ImageView resumeImage;
    public final NativeAdLayout facebookNativeAd;
    public final TemplateViewLanguage googleNativeAd;

    /**
     * Stores its arguments unchanged; rootView and templateButton share a type, so those two must
     * not be swapped.
     */
    public TemplateItemBinding(RelativeLayout rootView, RelativeLayout templateButton, LinearLayout nativeContainer, ImageView resumeImage,
            NativeAdLayout facebookNativeAd, TemplateViewLanguage googleNativeAd) {
        this.rootView = rootView;
        this.templateButton = templateButton;
        this.nativeContainer = nativeContainer;
        this.resumeImage = resumeImage;
        this.facebookNativeAd = facebookNativeAd;
        this.googleNativeAd = googleNativeAd;
    }
}
