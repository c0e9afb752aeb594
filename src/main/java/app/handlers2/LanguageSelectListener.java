/*
 * Click handler for the language screen's confirm action. It maps the display name of the item at
 * activity.selectedIndex to a language code and applies that code as the default Locale and to the
 * activity's resources. It saves the display name under current_language, clears stored click
 * events and logs the choice. It then opens SliderActivity when showSlider is set, or else
 * MainActivity with callmelanguage, and finishes the language screen only in that second case.
 */
package app.handlers2;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

import app.download.EventTracker;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.activities.SliderActivity;
import resume.overleaf.utils.AppUtils;

public final class LanguageSelectListener implements View.OnClickListener {
   public final LanguageActivity activity;

   public LanguageSelectListener(LanguageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // unknown names keep the previously set language code
      resolveCode: {
         String code;
         // Names are compared exactly, case included; selectedIndex must be a valid index into
         // languageItems, or get throws.
         if (activity.languageItems.get(activity.selectedIndex).name.equals("English")) {
            code = "en";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("\u0939\u093f\u0902\u0926\u0940")) {
            code = "hi";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("Fran\u00e7ais")) {
            code = "fr";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("Portugu\u00eas")) {
            code = "pt";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("Espa\u00f1ol")) {
            code = "es";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("\ud55c\uad6d\uc778")) {
            code = "ko";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("Bahasa Indonesia")) {
            code = "in";
         } else if (activity.languageItems.get(activity.selectedIndex).name.equals("\u0639\u0631\u0628\u064a")) {
            code = "ar";
         } else {
            if (!activity.languageItems.get(activity.selectedIndex).name.equals("Deutsch")) {
               break resolveCode;
            }
            code = "de";
         }
         // Reached only for one of the nine listed names; the inverted Deutsch check lets break
         // skip this assignment.
         activity.languageCode = code;
      }
      // Locale.setDefault changes the JVM-wide default, while updateConfiguration with a fresh
      // Configuration that carries only the locale switches this activity's resources.
      Locale locale = new Locale(activity.languageCode);
      Locale.setDefault(locale);
      Configuration configuration = new Configuration();
      configuration.locale = locale;
      activity.getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
      // The display name is stored here, not the language code.
      AppUtils.saveString(activity, "current_language", activity.languageItems.get(activity.selectedIndex).name);
      // The stored click events are set to null on every language choice.
      AppUtils.saveClickEvents(activity, null);
      LanguageActivity.logClickEvent(activity, "select_language", activity.languageItems.get(activity.selectedIndex).name);
      // Both branches log the same event with a millisecond timestamp and use request code 1; only
      // the MainActivity branch finishes this screen, so the slider branch leaves it on the back
      // stack.
      if (activity.showSlider) {
         Intent intent = new Intent(activity, SliderActivity.class);
         EventTracker.logAnalyticsEvent(activity, "N_53_CLICK_Language_Screen", "click_screen_time", String.valueOf(System.currentTimeMillis()));
         activity.startActivityForResult(intent, 1);
      } else {
         EventTracker.logAnalyticsEvent(activity, "N_53_CLICK_Language_Screen", "click_screen_time", String.valueOf(System.currentTimeMillis()));
         Intent intent = new Intent(activity, MainActivity.class);
         intent.putExtra("callmelanguage", true);
         activity.startActivityForResult(intent, 1);
         activity.finish();
      }
   }
}
