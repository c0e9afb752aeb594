/*
 * Carries one change-template cell's views, given by the caller. A cell holds both its template
 * card, with image and done mark, and a native ad slot, so an adapter can switch between them by
 * toggling visibility.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of one change-template cell (select_temp_layout): a bordered template card or its native ad slot.
 */
public final class SelectTempLayoutBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout btnTemplate;
    public final MaterialCardView cardTemp;
    public final CardView imgDone;
    public final LinearLayout llNative;
    public final ImageView resumeimg;
    public final NativeAdLayout startNativeAdFacebook;
    public final LinearLayout startNativeAdGoogle;

    /**
     * Pure storage with no lookups; llNative and startNativeAdGoogle share a type, so swapping
     * them in a call compiles yet binds the wrong views.
     */
    public SelectTempLayoutBinding(RelativeLayout rootView, RelativeLayout btnTemplate, MaterialCardView cardTemp, CardView imgDone,
            LinearLayout llNative, ImageView resumeimg, NativeAdLayout startNativeAdFacebook, LinearLayout startNativeAdGoogle) {
        this.rootView = rootView;
        this.btnTemplate = btnTemplate;
        this.cardTemp = cardTemp;
        this.imgDone = imgDone;
        this.llNative = llNative;
        this.resumeimg = resumeimg;
        this.startNativeAdFacebook = startNativeAdFacebook;
        this.startNativeAdGoogle = startNativeAdGoogle;
    }
}
