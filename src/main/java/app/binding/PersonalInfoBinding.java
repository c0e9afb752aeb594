/*
 * Bundles the personal page's views, passed in by the caller, so the page can read the three text
 * fields and place a native ad in its holders.
 */
package app.binding;

import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of the personal page (fragment_q5): name and email fields and the native ad holders. */
public final class PersonalInfoBinding {
    public final LinearLayout root, llNative, lnrAds;
    public final TextInputEditText etEmailName, etFirstName, etLastName;
    public final NativeAdLayout startNativeAdFacebook;

    /**
     * Argument order differs from field order; since the three inputs share one type, swapping two
     * of them compiles but silently mixes up the fields.
     */
    public PersonalInfoBinding(LinearLayout root, TextInputEditText etEmailName, TextInputEditText etFirstName, TextInputEditText etLastName,
                               LinearLayout llNative, LinearLayout lnrAds, NativeAdLayout startNativeAdFacebook) {
        this.root = root;
        this.etEmailName = etEmailName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.llNative = llNative;
        this.lnrAds = lnrAds;
        this.startNativeAdFacebook = startNativeAdFacebook;
    }
}
