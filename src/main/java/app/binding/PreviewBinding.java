/*
 * Keeps the template detail screen's buttons, preview image, similar-templates list and both
 * native ad views, so its activity can wire them up.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewBanner;

/**
 * The views of the template detail screen that its activity reads.
 */
public final class PreviewBinding {
    public final LinearLayout btnAddResume;
    public final LinearLayout btnBack;
    public final AppCompatImageView mainSelectedPreviewImage;
    public final TemplateViewBanner nativeAdGoogleBanner;
    public final NativeAdLayout nativeAdLayoutFacebook;
    public final RecyclerView similarRv;

    /**
     * The Google banner template and the Facebook layout arrive as separate views, so the screen
     * can show one network's ad and hide the other.
     */
    public PreviewBinding(LinearLayout root, LinearLayout btnAddResume, LinearLayout btnBack, AppCompatImageView mainSelectedPreviewImage,
            TemplateViewBanner nativeAdGoogleBanner, NativeAdLayout nativeAdLayoutFacebook, RecyclerView similarRv) {
        this.btnAddResume = btnAddResume;
        this.btnBack = btnBack;
        this.mainSelectedPreviewImage = mainSelectedPreviewImage;
        this.nativeAdGoogleBanner = nativeAdGoogleBanner;
        this.nativeAdLayoutFacebook = nativeAdLayoutFacebook;
        this.similarRv = similarRv;
    }
}
