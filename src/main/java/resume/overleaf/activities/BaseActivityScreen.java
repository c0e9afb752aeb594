package resume.overleaf.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import resume.overleaf.R;
import resume.overleaf.utils.AppUtils;

/** Base of the editor and preview screens: applies the stored language and shows native ads in a bottom sheet. */
public class BaseActivityScreen extends AppCompatActivity {

    /** Switches the activity's resources to the language saved as "current_language" (display name). */
    public static void applyStoredLanguage(Activity activity) {
        // names and codes are index-aligned. A name not listed, including the default "English",
        // leaves "en".
        String[] names = {"हिंदी", "Français", "Português", "Español", "한국인", "Bahasa Indonesia", "عربي", "Deutsch"};
        String[] codes = {"hi", "fr", "pt", "es", "ko", "in", "ar", "de"};
        String current = AppUtils.getStringPref(activity, "current_language", "English");
        String languageCode = "en";
        for (int i = 0; i < names.length; i++) {
            // The match is exact, so a name that differs only in case or spacing falls back to
            // "en".
            if (names[i].equals(current)) languageCode = codes[i];
        }
        Locale locale = new Locale(languageCode);
        // setDefault changes the default locale for the whole process, not only this activity.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        // A fresh Configuration is applied, so only the locale is set on it.
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /** Binds a native ad's headline, body, call to action, advertiser and media into any of the native ad layouts. */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        MediaView media = adView.findViewById(R.id.ad_media);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        body.setText(nativeAd.getBody());
        // INVISIBLE keeps the body's space in the layout when the ad has no body.
        body.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        adView.setBodyView(body);
        callToAction.setText(nativeAd.getCallToAction());
        callToAction.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        adView.setCallToActionView(callToAction);
        // The advertiser and media views are optional. A layout without them still binds the other
        // assets.
        if (advertiser != null) {
            advertiser.setText(nativeAd.getAdvertiser());
            adView.setAdvertiserView(advertiser);
        }
        if (media != null) adView.setMediaView(media);
        // setNativeAd comes last, after every asset view is registered on the ad view.
        adView.setNativeAd(nativeAd);
    }

    /** Shows a loaded Google native ad of this screen in a bottom sheet. */
    public void showGoogleAdSheet(NativeAd nativeAd) {
        // The ad view is inflated without a parent. The bottom sheet becomes its parent.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.include_native_ads_layout_small, null);
        populateNativeAdView(nativeAd, adView);
        showAdSheet(adView);
    }

    /** Shows a loaded Facebook native ad of this screen in a bottom sheet. */
    public void showFacebookAdSheet(com.facebook.ads.NativeAd nativeAd) {
        showAdSheet(facebookads.FacebookAdLoader.inflateAd(this, nativeAd));
    }

    private void showAdSheet(View adView) {
        // A finishing activity must not show a new dialog window, so the ad is dropped.
        if (isFinishing()) return;
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(adView);
        sheet.show();
    }
}
