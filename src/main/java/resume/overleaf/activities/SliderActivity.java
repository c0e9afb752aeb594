/*
 * Shows the intro slides in a ViewPager and, when the ad prefs allow, loads one onboarding native
 * ad into the layout's ad views. The pager's adapter takes the slides held statically in
 * ResumeGeniusAppClass and the stored language name. The Next button moves one page at a time and
 * changes its label to get_started on reaching the last page. A press on the last page stores
 * is_visited_intro and replaces the task with MainActivity.
 */
package resume.overleaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;

import app.handlers2.OnboardingAdxNativeAdCallback;
import app.handlers2.OnboardingGoogleNativeAdCallback;
import app.resume.ui.SliderPagerAdapter;
import ec.AdManager;
import resume.overleaf.R;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.utils.AppUtils;

/** First-run intro slides from the config in the current language, with the onboarding native ad; the last one marks the intro seen and opens home. */
public class SliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it sets is already in place when the layout
        // inflates.
        BaseActivityScreen.applyStoredLanguage(this);
        setContentView(R.layout.activity_slider);
        ViewPager pager = findViewById(R.id.viewPager);
        TextView next = findViewById(R.id.btnNext);
        pager.setAdapter(new SliderPagerAdapter(this, ResumeGeniusAppClass.slides, AppUtils.getStringPref(this, "current_language", "English")));
        LinearLayout adContainer = findViewById(R.id.nativeAdContainer);
        NativeAdLayout adLayout = findViewById(R.id.nativeAdLayout);
        // The ad is requested only when both showAd and is_show_native are set. Otherwise no
        // request is made and the ad views keep their layout state.
        if (AppUtils.getBooleanPref(this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native")) {
            // adx_enable picks the chain: ADX, AdMob, Facebook or AdMob, ADX, Facebook.
            if (AppUtils.getBooleanPrefWithDefault(this, "adx_enable", false)) {
                AdManager.loadNativeAd(this, new OnboardingAdxNativeAdCallback(this, adLayout, adContainer), AppUtils.getStringPref(this, "native_adx_onboarding", "/6499/example/native"));
            } else {
                AdManager.loadNativeAd(this, new OnboardingGoogleNativeAdCallback(this, adLayout, adContainer), AppUtils.getStringPref(this, "native_google_onboarding", "/6499/example/native"));
            }
        }
        next.setOnClickListener(v -> {
            // For example, with 3 slides last is 2. Presses on pages 0 and 1 advance, and the
            // second also relabels the button. A press on page 2 falls through and ends the intro.
            int last = pager.getAdapter().getCount() - 1;
            if (pager.getCurrentItem() < last) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                if (pager.getCurrentItem() == last) next.setText(R.string.get_started);
                return;
            }
            AppUtils.putBooleanPref(this, "is_visited_intro", true);
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK drops this activity and everything below it, so
            // Back from home does not return to the slides.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
