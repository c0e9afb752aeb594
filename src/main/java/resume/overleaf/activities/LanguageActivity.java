/*
 * Lists the nine languages with their flags, marks the stored one as chosen and hands the choice
 * to LanguageSelectListener behind the Continue button. The list adapter and that listener share
 * this activity's languageItems and selectedIndex, which onCreate fills before either is attached.
 * logClickEvent is a static helper that other screens can call to queue a click event in the
 * stored event list.
 */
package resume.overleaf.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewLanguage;

import java.util.ArrayList;

import app.handlers2.LanguageSelectListener;
import app.resume.ui.ActivityHost;
import app.resume.ui.LanguageAdapter;
import ec.AdManager;
import language.LanguageItem;
import resume.overleaf.R;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.utils.AppUtils;

/** Language picker (first run, and from the home menu with needSlider=false); Continue applies the pick. */
public class LanguageActivity extends AppCompatActivity {

    /**
     * NAMES and FLAGS are parallel: index i of one matches index i of the other, so a new language
     * must go into both at the same position, or onCreate pairs the wrong flag or reads past the
     * end of FLAGS.
     */
    public static final String[] NAMES = {"English", "हिंदी", "Français", "Português", "Español", "한국인", "Bahasa Indonesia", "عربي", "Deutsch"};
    public static final int[] FLAGS = {R.drawable.flag_en, R.drawable.flag_hi, R.drawable.flag_fr, R.drawable.flag_pt, R.drawable.flag_es,
            R.drawable.flag_ko, R.drawable.flag_in, R.drawable.flag_ar, R.drawable.flag_de};
    public ArrayList<LanguageItem> languageItems = new ArrayList<>();
    /**
     * Index into NAMES of the stored language; it stays 0 (English) when the stored name matches
     * none.
     */
    public int selectedIndex;
    public String languageCode = "en";
    public boolean showSlider;

    /** Appends a click event (event, language, screen, time) to the stored list that the screens send to the backend. */
    public static synchronized void logClickEvent(Activity activity, String event, String value) {
        // An empty value means the event carries the stored language instead.
        String language = value.isEmpty() ? AppUtils.getStringPref(activity, "current_language", "English") : value;
        ArrayList<ClickEvent> list = AppUtils.loadClickEvents();
        // Every event lives in the first ClickEvent of the stored list; a missing or empty list
        // gets one fresh holder, so get(0) below always succeeds.
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(new ClickEvent());
        }
        ArrayList<ClickEvent.Event> events = new ArrayList<>();
        // The stored events are copied, the new one appended and the whole list saved back;
        // synchronized on the class, two callers cannot both load the same list and have one save
        // drop the other's event.
        if (list.get(0).getEvents() != null) events.addAll(list.get(0).getEvents());
        ClickEvent.Event clickEvent = new ClickEvent.Event();
        clickEvent.setEvent(event);
        clickEvent.setLanguage(language);
        clickEvent.setScreen(activity.getClass().getSimpleName());
        clickEvent.setStamp(String.valueOf(System.currentTimeMillis()));
        events.add(clickEvent);
        list.get(0).setEvents(events);
        AppUtils.saveClickEvents(activity, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Without the extra, showSlider is true.
        showSlider = getIntent().getBooleanExtra("needSlider", true);
        String current = AppUtils.getStringPref(this, "current_language", "English");
        for (int i = 0; i < NAMES.length; i++) {
            languageItems.add(new LanguageItem(NAMES[i], FLAGS[i], NAMES[i].equals(current)));
            if (NAMES[i].equals(current)) selectedIndex = i;
        }
        RecyclerView list = findViewById(R.id.rvLanguage);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LanguageAdapter(this, languageItems, new ActivityHost(this)));
        findViewById(R.id.btnContinue).setOnClickListener(new LanguageSelectListener(this));
        // The splash preloads this screen's native ad into AdManager.nativeAd.
        if (AdManager.nativeAd != null && AppUtils.isAdShown(this) && AppUtils.getBooleanPref(this, "is_show_native")) {
            TemplateViewLanguage adView = findViewById(R.id.languageNativeAd);
            adView.setVisibility(View.VISIBLE);
            AdManager.bindNativeAd(AdManager.nativeAd, adView);
        }
    }
}
