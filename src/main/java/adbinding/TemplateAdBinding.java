package adbinding;

import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

/** The views of one template_ad_view row, the native ad row of the home screen's resume list. */
public final class TemplateAdBinding {
    /**
     * Row's root view; the Facebook native ad is laid out in nativeAdLayoutFacebook.
     */
    public final LinearLayout root;
    public final NativeAdLayout nativeAdLayoutFacebook;

    public TemplateAdBinding(int kind, LinearLayout root, NativeAdLayout nativeAdLayoutFacebook) {
        this.root = root;
        this.nativeAdLayoutFacebook = nativeAdLayoutFacebook;
    }
}
