/*
 * Static helpers over the app's default SharedPreferences for flags, strings, ints and lists
 * encoded by Gson. Every method that takes a Context fetches the default preferences and caches
 * them in the static preferences field. The load methods take no Context and read that cache, so
 * one of the Context methods must have run earlier in the process. Each list is stored as one JSON
 * string under a fixed key, and each load returns null when its key is absent. Writes use apply,
 * so they reach memory at once and reach disk later.
 */
package resume.overleaf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import resume.overleaf.models3.SliderItem;

import resume.overleaf.models3.AppData;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.Template_model;

public final class AppUtils {
    public static int version;
    /**
     * Every method here that takes a Context sets this cache. The load methods need it to be
     * non-null.
     */
    public static SharedPreferences preferences;

    public static void saveString(Context context, String key, String value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString(key, value);
        // apply updates the in-memory map at once, so a following get sees the new value even
        // before the disk write finishes.
        edit.apply();
    }

    /**
     * Reads the list that saveClickEvents wrote under "arraylistresume". A stored "[]" gives an
     * empty list, and an absent key gives null.
     */
    public static ArrayList<ClickEvent> loadClickEvents() {
        String string = preferences.getString("arraylistresume", null);
        if (string != null) {
            // The anonymous TypeToken keeps the element type, so Gson builds ClickEvent objects
            // rather than generic maps.
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList<ClickEvent> arrayList = gson.fromJson(string, new TypeToken<ArrayList<ClickEvent>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Same pattern as loadClickEvents, reading the key "sliderArabic".
     */
    public static ArrayList<AppData.ArabicSlide> loadArabicSliders() {
        String string = preferences.getString("sliderArabic", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.ArabicSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads the slider list stored under "sliderarraylist". As in every loader here, an absent key
     * gives null rather than an empty list.
     */
    public static ArrayList<SliderItem> loadSliderList() {
        String string = preferences.getString("sliderarraylist", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<SliderItem>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads "sliderFrench". No loader here catches parse errors, so a malformed stored string
     * makes Gson throw from this call.
     */
    public static ArrayList<AppData.FrenchSlide> loadFrenchSliders() {
        String string = preferences.getString("sliderFrench", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.FrenchSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads "sliderGerman". The element type comes from the TypeToken, so each entry is an
     * AppData.GermanSlide.
     */
    public static ArrayList<AppData.GermanSlide> loadGermanSliders() {
        String string = preferences.getString("sliderGerman", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.GermanSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads "sliderhindi". Keys are case-sensitive, so whatever writes it must use this
     * all-lowercase spelling.
     */
    public static ArrayList<AppData.HindiSlide> loadHindiSliders() {
        String string = preferences.getString("sliderhindi", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.HindiSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads "sliderIndonesian" in the same way, returning null when nothing has been stored.
     */
    public static ArrayList<AppData.IndonesianSlide> loadIndonesianSliders() {
        String string = preferences.getString("sliderIndonesian", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.IndonesianSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads the key "sliderKoren" exactly as spelled. A write under any other spelling leaves this
     * returning null.
     */
    public static ArrayList<AppData.KoreanSlide> loadKoreanSliders() {
        String string = preferences.getString("sliderKoren", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.KoreanSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    public static ArrayList<AppData.PortugueseSlide> loadPortugueseSliders() {
        String string = preferences.getString("sliderPortuguese", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.PortugueseSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    public static ArrayList<AppData.SpanishSlide> loadSpanishSliders() {
        String string = preferences.getString("sliderSpanish", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<AppData.SpanishSlide>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads the list that saveTemplates writes under "templatearraylist".
     */
    public static ArrayList<Template_model> loadTemplates() {
        String string = preferences.getString("templatearraylist", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<Template_model>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Reads the list that saveTemplatesWithoutAds writes. This key differs from the backup key
     * only by its trailing letters.
     */
    public static ArrayList<Template_model> loadTemplatesWithoutAds() {
        String string = preferences.getString("templatewithoutadsarraylist", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TypeToken<ArrayList<Template_model>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Pairs with saveTemplatesWithoutAdsBackup. It uses the named TemplateListTypeToken instead of
     * an anonymous one, which yields the same ArrayList<Template_model> type.
     */
    public static ArrayList<Template_model> loadTemplatesWithoutAdsBackup() {
        String string = preferences.getString("templatewithoutadsarraylistsssss", null);
        if (string != null) {
            Gson gson = new Gson();
            // Rebuild the list
            ArrayList arrayList = gson.fromJson(string, new TemplateListTypeToken().getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Serializes the whole list and replaces any earlier value. A null list is written as the JSON
     * text "null", which loadClickEvents then parses back to null.
     */
    public static void saveClickEvents(Activity context, ArrayList<ClickEvent> list) {
        Gson gson = new Gson();
        String string = gson.toJson(list);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("arraylistresume", string);
        edit.apply();
    }

    /**
     * The list parameter is raw, so Gson writes each element by its runtime class. loadTemplates
     * reads the elements back as Template_model under the same key.
     */
    public static void saveTemplates(AppCompatActivity context, ArrayList list) {
        Gson gson = new Gson();
        String string = gson.toJson(list);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("templatearraylist", string);
        edit.apply();
    }

    /**
     * Same as saveTemplates but under "templatewithoutadsarraylist", so the two lists are stored
     * and replaced independently.
     */
    public static void saveTemplatesWithoutAds(AppCompatActivity context, ArrayList list) {
        Gson gson = new Gson();
        String string = gson.toJson(list);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("templatewithoutadsarraylist", string);
        edit.apply();
    }

    /**
     * Writes the backup copy that loadTemplatesWithoutAdsBackup reads.
     */
    public static void saveTemplatesWithoutAdsBackup(AppCompatActivity context, ArrayList arrayList) {
        Gson gson = new Gson();
        String string = gson.toJson(arrayList);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("templatewithoutadsarraylistsssss", string);
        edit.apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public static Boolean getBooleanPref(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        return defaultSharedPreferences.getBoolean(key, false);
    }

    /**
     * Same as getBooleanPref, but with the caller's default. AppOpenManagerUtils reads
     * "adx_enable" this way, with false as the default.
     */
    public static Boolean getBooleanPrefWithDefault(Context context, String key, Boolean defValue) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        return defaultSharedPreferences.getBoolean(key, defValue);
    }

    /**
     * The argument order differs: the default comes before the key, unlike getStringPref, which
     * takes the key and then the default.
     */
    public static Integer getIntPref(Context context, int defValue, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        return defaultSharedPreferences.getInt(key, defValue);
    }

    /**
     * Reads "showAd", and gives false when it was never set.
     */
    public static Boolean isAdShown(Context context) {
        return getBooleanPref(context, "showAd");
    }

    /**
     * Reads "is_show_native", and gives false when it was never set.
     */
    public static Boolean isNativeShown(Context context) {
        return getBooleanPref(context, "is_show_native");
    }

    public static String getStringPref(Context context, String key, String defValue) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        return defaultSharedPreferences.getString(key, defValue);
    }

    /**
     * Returns an empty string, not null, when "URL_ORGANIC" is unset.
     */
    public static String getOrganicUrl(Context context) {
        return getStringPref(context, "URL_ORGANIC", "");
    }

    public static void putBooleanPref(Context context, String key, Boolean value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Accepts only an AppCompatActivity as its context, unlike putBooleanPref, which takes any
     * Context.
     */
    public static void putIntPref(AppCompatActivity context, String key, Integer value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = defaultSharedPreferences;
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }
}
