/*
 * Handles the splash screen's startup configuration reply. When the request succeeds, it copies
 * the server's remote settings into shared preferences, optionally starts the Facebook SDK with
 * server-supplied credentials, stores the onboarding slider lists as JSON and preloads the slider
 * images, then starts the ad loads. The order matters: every preference the ad branch reads near
 * the end (showAd, is_show_native, adType, adx_enable and the placement keys) is written earlier
 * in the same call, so those reads see this reply's values. A questions request is also queued,
 * and the only direct call that moves the splash on happens when starting the interstitial load
 * throws.
 */
package app.handlers2;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.Validate;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONException;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AppData;
import resume.overleaf.utils.AppUtils;

import ec.AdManager;
import ads.loader.AdChains;
import callbacks.NativeAdLoadCallback;
import app.network.RetrofitClient;
import app.network.UploadService;
import resume.overleaf.models3.SliderItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the configuration call, bound to the SplashActivity whose context receives
 * every preference write, SDK setup, image preload and ad request.
 */
public final class AppDataCallback implements Callback<AppData> {
    /**
     * Splash screen used as the context throughout, and told to open the next screen if the
     * interstitial load cannot be started.
     */
    public final SplashActivity activity;

    public AppDataCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Network and conversion failures are swallowed here: no preference is written and no ad load
     * is started from this path.
     */
    @Override
    public final void onFailure(Call<AppData> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<AppData> call, Response<AppData> response) {
        // Returns only when both tests fail. A reply whose message contains OK passes even with a
        // non-200 code, and a 200 passes whatever its message: code 304 with message Not Modified
        // returns here, while code 200 with an empty message carries on.
        if (!response.message().contains("OK") && response.code() != 200) {
            return;
        }

        Log.d("fasdfsdfsfsfsfsf", "getAllDatFromJson onResponse: ");

        // From here on, body() and its nested sections (subscription, fbMarketing, customAds,
        // sliderMl) are used without null checks, so any reply that gets past the check above must
        // carry all of them.
        AppUtils.putBooleanPref(activity, "issubscription", response.body().getSubscription().isSubscribed());
        AppUtils.saveString(activity, "monthly", response.body().getSubscription().getMonthly());

        // The SDK is set up when either value is non-empty, so a reply with a client id and an
        // empty token still enters this block.
        if (!response.body().getFbMarketing().getClientId().isEmpty() || !response.body().getFbMarketing().getClientToken().isEmpty()) {

            String applicationId = response.body().getFbMarketing().getClientId();
            // Validate.notNullOrEmpty throws on a null or empty id, so the id has to be present
            // whenever this block runs, even if only the token triggered it.
            Validate.notNullOrEmpty(applicationId, "applicationId");
            FacebookSdk.setApplicationId(applicationId);
            FacebookSdk.setClientToken(response.body().getFbMarketing().getClientToken());
            // The id and token are set before sdkInitialize so initialization uses them, and the
            // callback runs once the SDK reports that it is ready.
            FacebookSdk.sdkInitialize(activity, new FacebookSdk.InitializeCallback() {
                @Override
                public final void onInitialized() {
                    // Once ready, the SDK is fully initialized, auto-init and automatic app-event
                    // logging are switched on, and debug output is enabled before the APP_EVENTS
                    // behaviour is added.
                    FacebookSdk.fullyInitialize();
                    FacebookSdk.setAutoInitEnabled(true);
                    FacebookSdk.setAutoLogAppEventsEnabled(true);
                    FacebookSdk.setIsDebugEnabled(true);
                    FacebookSdk.fullyInitialize();
                    // Adding a behaviour that is already there leaves the set unchanged, so
                    // repeated runs are harmless.
                    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                    SplashActivity splash = activity;
                    AppEventsLogger logger = AppEventsLogger.newLogger(splash);
                    String loggerAppId = logger.getApplicationId();
                }
            });
        }

        // A missing package entry or a missing SHA digest is caught and ignored, so the
        // configuration below is saved either way.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }

        // Placement ids are saved one key per network and placement, named type_network_placement.
        // This Google block covers interstitials, banners, natives and app open. The ad code at
        // the end reads some of them back, such as native_google_home_screen and
        // interstitial_google_add_resume.
        AppUtils.saveString(activity, "interstitial_google_add_resume", response.body().getCustomAds().getGoogle().getInter().getAddResume());
        AppUtils.saveString(activity, "interstitial_google_download_resume", response.body().getCustomAds().getGoogle().getInter().getDownloadResume());
        AppUtils.saveString(activity, "interstitial_google_template_choose", response.body().getCustomAds().getGoogle().getInter().getTemplateChoose());
        AppUtils.saveString(activity, "interstitial_google_save_section_data", response.body().getCustomAds().getGoogle().getInter().getSaveSectionData());
        AppUtils.saveString(activity, "banner_google_question", response.body().getCustomAds().getGoogle().getBanner().getQuestion());
        AppUtils.saveString(activity, "banner_google_template_preview", response.body().getCustomAds().getGoogle().getBanner().getTemplatePreview());
        AppUtils.saveString(activity, "native_google_language", response.body().getCustomAds().getGoogle().getNativeAd().getLanguage());
        AppUtils.saveString(activity, "native_google_onboarding",response.body().getCustomAds().getGoogle().getNativeAd().getOnBoarding());
        AppUtils.saveString(activity, "native_google_home_screen",response.body().getCustomAds().getGoogle().getNativeAd().getHomeScreen());
        AppUtils.saveString(activity, "native_google_bottom_sheet",response.body().getCustomAds().getGoogle().getNativeAd().getBottomSheet());
        AppUtils.saveString(activity, "native_google_template_screen",response.body().getCustomAds().getGoogle().getNativeAd().getTemplateScreen());
        AppUtils.saveString(activity, "native_google_social",response.body().getCustomAds().getGoogle().getNativeAd().getSocial());
        AppUtils.saveString(activity, "open_app_google",response.body().getCustomAds().getGoogle().getOpenApp().getOpenAppGoogle());

        // Facebook placements follow the same key scheme. This block has no app-open entry, and
        // interstitial_fb_add_resume is the one read back at the end.
        AppUtils.saveString(activity, "banner_fb_template_preview",response.body().getCustomAds().getFacebook().getBanner().getTemplatePreview());
        AppUtils.saveString(activity, "banner_fb_question",response.body().getCustomAds().getFacebook().getBanner().getQuestion());
        AppUtils.saveString(activity, "interstitial_fb_add_resume",response.body().getCustomAds().getFacebook().getInter().getAddResume());
        AppUtils.saveString(activity, "interstitial_fb_download_resume", response.body().getCustomAds().getFacebook().getInter().getDownloadResume());
        AppUtils.saveString(activity, "interstitial_fb_template_choose",response.body().getCustomAds().getFacebook().getInter().getTemplateChoose());
        AppUtils.saveString(activity, "interstitial_fb_save_section_data", response.body().getCustomAds().getFacebook().getInter().getSaveSectionData());
        AppUtils.saveString(activity, "native_fb_language",response.body().getCustomAds().getFacebook().getNativeAd().getLanguage());
        AppUtils.saveString(activity, "native_fb_onboarding", response.body().getCustomAds().getFacebook().getNativeAd().getOnBoarding());
        AppUtils.saveString(activity, "native_fb_home_screen", response.body().getCustomAds().getFacebook().getNativeAd().getHomeScreen());
        AppUtils.saveString(activity, "native_fb_bottom_sheet", response.body().getCustomAds().getFacebook().getNativeAd().getBottomSheet());
        AppUtils.saveString(activity, "native_fb_social", response.body().getCustomAds().getFacebook().getNativeAd().getSocial());
        AppUtils.saveString(activity, "native_fb_template_screen", response.body().getCustomAds().getFacebook().getNativeAd().getHomeScreen());

        // The adx placements mirror the Google set, with an app-open id from getOpenAppAdx.
        // native_adx_language and native_adx_home_screen feed the native loads below.
        AppUtils.saveString(activity, "banner_adx_question", response.body().getCustomAds().getAdx().getBanner().getQuestion());
        AppUtils.saveString(activity, "banner_adx_template_preview",response.body().getCustomAds().getAdx().getBanner().getTemplatePreview());
        AppUtils.saveString(activity, "interstitial_adx_add_resume", response.body().getCustomAds().getAdx().getInter().getAddResume());
        AppUtils.saveString(activity,"interstitial_adx_download_resume",response.body().getCustomAds().getAdx().getInter().getDownloadResume());
        AppUtils.saveString(activity, "interstitial_adx_template_choose",response.body().getCustomAds().getAdx().getInter().getTemplateChoose());
        AppUtils.saveString(activity, "interstitial_adx_save_section_data", response.body().getCustomAds().getAdx().getInter().getSaveSectionData());
        AppUtils.saveString(activity, "native_adx_language", response.body().getCustomAds().getAdx().getNativeAd().getLanguage());
        AppUtils.saveString(activity, "native_adx_onboarding", response.body().getCustomAds().getAdx().getNativeAd().getOnBoarding());
        AppUtils.saveString(activity, "native_adx_home_screen", response.body().getCustomAds().getAdx().getNativeAd().getHomeScreen());
        AppUtils.saveString(activity, "native_adx_bottom_sheet", response.body().getCustomAds().getAdx().getNativeAd().getBottomSheet());
        AppUtils.saveString(activity, "native_adx_template_screen", response.body().getCustomAds().getAdx().getNativeAd().getTemplateScreen());
        AppUtils.saveString(activity, "native_adx_social", response.body().getCustomAds().getAdx().getNativeAd().getSocial());
        AppUtils.saveString(activity, "open_app_adx", response.body().getCustomAds().getAdx().getOpenApp().getOpenAppAdx());

        // Each slider list is stored as JSON in the default shared preferences
        ArrayList<SliderItem> sliderList = response.body().getSlider();
        // Gson turns the list into a JSON array string. A null list serializes to the text null,
        // and that is what gets stored in that case.
        String sliderJson = new Gson().toJson(sliderList);
        // Every block below also reassigns AppUtils.preferences to the default preferences.
        // apply() updates the in-memory copy at once and writes to disk in the background, so
        // later reads in this process see the new value.
        SharedPreferences.Editor sliderEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        // sliderarraylist holds the default slides, and each language list below gets its own key
        // in the same default preferences, written through a separate editor.
        sliderEditor.putString("sliderarraylist", sliderJson);
        sliderEditor.apply();

        // The language lists come from the sliderMl section, and each is serialized and stored
        // exactly like the default list.
        ArrayList<AppData.HindiSlide> hindiList = response.body().getSliderMl().getHindi();
        String hindiJson = new Gson().toJson(hindiList);
        SharedPreferences.Editor hindiEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        hindiEditor.putString("sliderhindi", hindiJson);
        hindiEditor.apply();

        ArrayList<AppData.FrenchSlide> frenchList = response.body().getSliderMl().getFrench();
        String frenchJson = new Gson().toJson(frenchList);
        SharedPreferences.Editor frenchEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        frenchEditor.putString("sliderFrench", frenchJson);
        frenchEditor.apply();

        ArrayList<AppData.PortugueseSlide> portugueseList = response.body().getSliderMl().getPortuguese();
        String portugueseJson = new Gson().toJson(portugueseList);
        SharedPreferences.Editor portugueseEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        portugueseEditor.putString("sliderPortuguese", portugueseJson);
        portugueseEditor.apply();

        ArrayList<AppData.SpanishSlide> spanishList = response.body().getSliderMl().getSpanish();
        String spanishJson = new Gson().toJson(spanishList);
        SharedPreferences.Editor spanishEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        spanishEditor.putString("sliderSpanish", spanishJson);
        spanishEditor.apply();

        ArrayList<AppData.KoreanSlide> koreanList = response.body().getSliderMl().getKorean();
        String koreanJson = new Gson().toJson(koreanList);
        SharedPreferences.Editor koreanEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        // The Korean list is stored under sliderKoren, and any reader has to use that exact key.
        koreanEditor.putString("sliderKoren", koreanJson);
        koreanEditor.apply();

        ArrayList<AppData.IndonesianSlide> indonesianList = response.body().getSliderMl().getIndonesian();
        String indonesianJson = new Gson().toJson(indonesianList);
        SharedPreferences.Editor indonesianEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        indonesianEditor.putString("sliderIndonesian", indonesianJson);
        indonesianEditor.apply();

        ArrayList<AppData.GermanSlide> germanList = response.body().getSliderMl().getGerman();
        String germanJson = new Gson().toJson(germanList);
        SharedPreferences.Editor germanEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        germanEditor.putString("sliderGerman", germanJson);
        germanEditor.apply();

        ArrayList<AppData.ArabicSlide> arabicList = response.body().getSliderMl().getArabic();
        String arabicJson = new Gson().toJson(arabicList);
        SharedPreferences.Editor arabicEditor = (AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity)).edit();
        arabicEditor.putString("sliderArabic", arabicJson);
        arabicEditor.apply();

        // The shared slides list is replaced with whatever AppUtils.loadSliderList returns, and
        // this runs only after all slider writes above have been applied.
        ResumeGeniusAppClass.slides = new ArrayList<>();
        ResumeGeniusAppClass.slides = AppUtils.loadSliderList();

        // Each slide image is preloaded through the application context with
        // DiskCacheStrategy.ALL. The request is therefore not tied to the splash activity's
        // lifecycle, and the cached image can be shown later without a fresh download.
        for (int i = 0; i < ResumeGeniusAppClass.slides.size(); i++) {
            Glide.with(activity.getApplicationContext()).
                    load(ResumeGeniusAppClass.slides.get(i).getImg()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    preload();
        }

        // The remaining flags, texts, URLs and counters are saved under fixed keys: booleans
        // through putBooleanPref, counts through putIntPref and texts through saveString.
        AppUtils.putBooleanPref(activity, "is_custom_native", response.body().getCustomNative());
        AppUtils.putBooleanPref(activity, "maintenance", response.body().getMaintenance());
        AppUtils.saveString(activity, "maintenance_text", response.body().getMaintenanceText());
        AppUtils.saveString(activity, "about", response.body().getAbout());
        AppUtils.saveString(activity, "baseURL", response.body().getBaseUrl());
        AppUtils.saveString(activity, "faq", response.body().getFaq());
        AppUtils.saveString(activity, "privacy", response.body().getPrivacy());
        AppUtils.saveString(activity, "terms", response.body().getTerms());
        AppUtils.saveString(activity, "support", response.body().getSupport());
        // dev_mode is stored as its string form rather than as a boolean, so readers must compare
        // or parse the text.
        AppUtils.saveString(activity, "dev_mode", String.valueOf(response.body().getDevMode()));
        AppUtils.saveString(activity, "dev_url", response.body().getDevUrl());
        AppUtils.saveString(activity, "share_url", response.body().getShareUrl());
        AppUtils.putBooleanPref(activity, "is_show_all", response.body().getOnlyAdMob());
        AppUtils.putBooleanPref(activity, "is_show_banner", response.body().getShowBanner());
        AppUtils.putBooleanPref(activity, "is_profile", response.body().getProfile());
        AppUtils.putBooleanPref(activity, "is_show_inter", response.body().getShowInter());
        AppUtils.putBooleanPref(activity, "is_show_inter_splash", response.body().getShowInterSplash());
        AppUtils.putBooleanPref(activity, "is_show_rewarded", response.body().getShowRewarded());
        AppUtils.putBooleanPref(activity, "is_show_open", response.body().getShowOpen());
        AppUtils.putBooleanPref(activity, "is_show_native", response.body().getShowNative());
        AppUtils.putBooleanPref(activity, "isShowInterForSwitchTemp", response.body().getShowInterForSwitchTemp());
        AppUtils.putBooleanPref(activity, "is_show_login_page_ad", response.body().getShowLoginPageAd());
        AppUtils.saveString(activity, "downloadUrl", response.body().getDownloadUrl());
        AppUtils.putIntPref(activity, "inter_count", response.body().getInterCount());
        AppUtils.putIntPref(activity, "rewarded_count", response.body().getRewardCount());
        AppUtils.putBooleanPref(activity, "is_show_screen_view", response.body().getScreenView());
        AppUtils.putBooleanPref(activity, "is_show_screen_shot", response.body().getCaptureScreenshot());
        AppUtils.putBooleanPref(activity, "adx_enable", response.body().getAdxEnable());

        // adType and showAd, written here, are what decide the ad branch just below.
        AppUtils.saveString(activity,"adType",response.body().getAdType());
        AppUtils.putBooleanPref(activity,"showAd",response.body().getShowAd());

        response.body().getShowAd().booleanValue();
        // The questions request is queued asynchronously and handled by QuestionsCallback, so it
        // neither waits for nor delays the ad loading that follows.
        RetrofitClient.createRetrofit(activity,false).create(UploadService.class).getQuestions().enqueue(new QuestionsCallback());
        Log.d("dfgfggdggdgddggdgg", "CheckFinal: Ads ");
        // Native and app-open loads run only when both showAd and is_show_native are true, as read
        // back from the values just stored. If either is false, control goes straight to the
        // interstitial load.
        if(AppUtils.getBooleanPref(activity,"showAd")){
            if(AppUtils.getBooleanPref(activity,"is_show_native")){
                // The app-open ad is requested before any native, whatever adType holds.
                ResumeGeniusAppClass.loadAppOpenAd(activity);
                // adType falls back to g when unset. Only g leads to a native load here, and any
                // other value skips it.
                String adType = AppUtils.getStringPref(activity,"adType","g");
                if(adType.equals("g")){
                    // A user who has not yet visited the intro gets the language-screen native,
                    // with the adx placement passed first and the Google placement second.
                    if(!AppUtils.getBooleanPref(activity,"is_visited_intro")){
                        AdChains.loadLanguageNative(activity,AppUtils.getStringPref(activity,"native_adx_language","/6499/example/native"),
                                AppUtils.getStringPref(activity,"native_google_language","/6499/example/native"));
                    }else{
                        // Returning users get a home-screen native only when AdManager holds none,
                        // so an ad already loaded is kept rather than requested again.
                        if(AdManager.nativeAd == null){
                            NativeAdLoadCallback adMobNativeCallback ;
                            String placementId;
                            // adx_enable, false when unset, picks both the listener and the
                            // placement: true uses SplashNativeAdListener with
                            // native_adx_home_screen, and false uses SplashNativeAdCallback with
                            // native_google_home_screen.
                            if (AppUtils.getBooleanPrefWithDefault(activity,"adx_enable",false)){
                                adMobNativeCallback = new SplashNativeAdListener(activity);
                                placementId = AppUtils.getStringPref(activity, "native_adx_home_screen", "/6499/example/native");
                            }else {
                                adMobNativeCallback = new SplashNativeAdCallback(activity);
                                placementId = AppUtils.getStringPref(activity, "native_google_home_screen", "/6499/example/native");
                            }
                            AdManager.loadNativeAd(activity,adMobNativeCallback ,placementId);
                        }
                    }
                }
            }
        }

        try {
            Log.d("dfgfggdggdgddggdgg", "CheckFinal: onloading ");
            // The interstitial is attempted whatever the native branch did, using the Google, adx
            // and Facebook add_resume placements (or their defaults when a key is unset), and
            // SplashAdListener receives the outcome.
            AdChains.loadInterstitial(activity, new SplashAdListener(activity),AppUtils.getStringPref(activity,"interstitial_google_add_resume","/6499/example/interstitial")
                    ,AppUtils.getStringPref(activity,"interstitial_adx_add_resume","/6499/example/interstitial")
                    ,AppUtils.getStringPref(activity,"interstitial_fb_add_resume","YOUR_PLACEMENT_ID"),false);
        } catch (JSONException | IOException e) {
            // If starting the load throws a JSON or IO exception, the splash advances at once so
            // startup does not sit waiting for an ad.
            activity.openNextScreen();
        }
    }
}
