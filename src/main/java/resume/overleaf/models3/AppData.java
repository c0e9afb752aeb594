/*
 * Holds the app's remote configuration after Gson maps JSON keys onto fields, with each
 * @SerializedName giving the exact key and each final getter returning the stored value. The top
 * level carries flat settings: URLs, on/off flags, counters, ad unit keys and text pages. Nested
 * objects branch from it: customAds splits into per-network groups whose leaf classes hold one
 * string per ad placement, and sliderML holds one slide list per language key. The class declares
 * only getters, so after parsing its state changes only through the lists and objects those
 * getters hand out.
 */
package resume.overleaf.models3;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no constructors or setters, so instances come from reflective parsing such as Gson's;
 * any field whose key is missing from the input keeps its Java default, which is null for every
 * field declared directly in this class.
 */
public class AppData {

    @Expose
    @SerializedName("appId")
    private String appId;

    /**
     * Boxed Integer rather than int, so a missing "countOfShowRateDialog" key gives null instead
     * of 0; the Java name differs from the JSON key, so renaming the field is harmless but editing
     * the annotation changes which key is read.
     */
    @Expose
    @SerializedName("countOfShowRateDialog")
    private Integer rateDialogCount;
    /**
     * Declared as ArrayList, so Gson fills it with an ArrayList of SliderItem built from the JSON
     * array; an absent key leaves null, while an empty array gives an empty list, and callers must
     * tell these two cases apart.
     */
    @Expose
    @SerializedName("slider")
    private ArrayList<SliderItem> slider;


    /**
     * The swapped annotation order here has no effect on Gson; both annotations are read
     * regardless of order.
     */
    @SerializedName("baseURL")
    @Expose
    private String baseUrl;
    /**
     * getBaseUrl and getDevUrl return these two strings unchanged; nothing in this class picks one
     * of them based on devMode.
     */
    @Expose
    @SerializedName("devURL")
    private String devUrl;
    /**
     * Flags like this one are boxed Boolean: an absent key or JSON null yields null, and unboxing
     * that in a condition such as if (data.getOnlyAdMob()) throws NullPointerException, whereas
     * Boolean.TRUE.equals(data.getOnlyAdMob()) treats null as false.
     */
    @Expose
    @SerializedName("onlyAdMob")
    private Boolean onlyAdMob;
    @Expose
    @SerializedName("showAd")
    private Boolean showAd;
    @Expose
    @SerializedName("devMode")
    private Boolean devMode;
    @Expose
    @SerializedName("captureSS")
    private Boolean captureScreenshot;
    /**
     * Free-form string with no set of allowed values defined here, so whatever text arrives under
     * "adType" is kept as is, including an empty string.
     */
    @Expose
    @SerializedName("adType")
    private String adType;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * These ad unit keys use mixed-case JSON names such as "adBnrKEY"; Gson matches keys exactly,
     * so input spelled "adbnrkey" would leave the field null.
     */
    @Expose
    @SerializedName("adBnrKEY")
    private String adBannerKey;
    @Expose
    @SerializedName("adIntKEY")
    private String adInterKey;
    @Expose
    @SerializedName("adRwdKEY")
    private String adRewardedKey;
    @Expose
    @SerializedName("adAOKEY")
    private String adAppOpenKey;
    /**
     * Returned unchanged by getRewardCount with no range check, so zero, negative or null values
     * reach the caller as they came.
     */
    @Expose
    @SerializedName("rewardCount")
    private Integer rewardCount;
    @Expose
    @SerializedName("isShowRewarded")
    private Boolean showRewarded;
    /**
     * The maintenance flag and maintenanceText come from separate keys and the class does not link
     * them, so text can be present while the flag is false or null, and the reverse.
     */
    @Expose
    @SerializedName("maintenance")
    private Boolean maintenance;
    /**
     * Root of the ad-unit tree: CustomAds holds the facebook, google, ADX and ADX2 groups;
     * reaching a leaf string means passing through three nested objects, and any of them may be
     * null.
     */
    @Expose
    @SerializedName("customAds")
    private CustomAds customAds;
    @Expose
    @SerializedName("screenView")
    private Boolean screenView;
    /**
     * The faq, about, support, terms and privacy strings are stored exactly as received, with no
     * check that they hold a link or any particular format.
     */
    @Expose
    @SerializedName("faq")
    private String faq;
    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("support")
    private String support;
    @Expose
    @SerializedName("terms")
    private String terms;
    @Expose
    @SerializedName("privacy")
    private String privacy;
    @Expose
    @SerializedName("adxEnable")
    private Boolean adxEnable;
    /**
     * Per-format display switches for open, banner, inter, splash inter, native and login page
     * ads; each is read from its own key and none depends on showAd or on another switch within
     * this class.
     */
    @Expose
    @SerializedName("isShowOpen")
    private Boolean showOpen;
    @Expose
    @SerializedName("isShowBanner")
    private Boolean showBanner;
    @Expose
    @SerializedName("isShowInter")
    private Boolean showInter;
    @Expose
    @SerializedName("isShowInterSplash")
    private Boolean showInterSplash;
    @Expose
    @SerializedName("isShowNative")
    private Boolean showNative;
    @Expose
    @SerializedName("isShowLoginPageAd")
    private Boolean showLoginPageAd;
    @Expose
    @SerializedName("isProfile")
    private Boolean profile;
    @Expose
    @SerializedName("delayTimeNativeAdSec")
    private Integer nativeAdDelaySec;
    /**
     * Integer from "interCount", returned by getInterCount without bounds; zero or null pass
     * through unchanged.
     */
    @Expose
    @SerializedName("interCount")
    private Integer interCount;
    @Expose
    @SerializedName("isCustomNative")
    private Boolean customNative;
    @Expose
    @SerializedName("maintenanceText")
    private String maintenanceText;
    /**
     * Declared as the List interface, for which Gson creates an ArrayList; a missing key leaves
     * null.
     */
    @Expose
    @SerializedName("sContent")
    private List<SContent> sContents;
    @Expose
    @SerializedName("isShowInterForSwitchTemp")
    private Boolean showInterForSwitchTemp;
    @Expose
    @SerializedName("sliderML")
    private SliderML sliderMl;
    @Expose
    @SerializedName("fbmarketing")
    private FbMarketing fbMarketing;
    /**
     * Subscription reads "issubscription" into a primitive boolean, so unlike the flags at this
     * level, a missing key there reads as false rather than null.
     */
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;
    @Expose
    @SerializedName("fbInter")
    private String fbInter;
    @Expose
    @SerializedName("fbNative")
    private String fbNative;
    @Expose
    @SerializedName("fbBanner")
    private String fbBanner;
    @Expose
    @SerializedName("fbRewarded")
    private String fbRewarded;
    @Expose
    @SerializedName("shareUrl")
    private String shareUrl;
    @Expose
    @SerializedName("adNative")
    private String adNative;

    /**
     * Every getter in this file is final, so a subclass cannot override it, and each returns the
     * stored reference directly with no copying or defaulting.
     */
    public final Integer getRewardCount() {
        return rewardCount;
    }

    public final Boolean getScreenView() {
        return screenView;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final Boolean getShowAd() {
        return showAd;
    }

    /**
     * Returns the live list held by this object, so adding or removing items through the result
     * changes what later callers of getSlider see.
     */
    public final ArrayList<SliderItem> getSlider() {
        return slider;
    }

    public final SliderML getSliderMl() {
        return sliderMl;
    }

    /**
     * Null when the "subscription" key is absent, so isSubscribed cannot be reached without a null
     * check.
     */
    public final Subscription getSubscription() {
        return subscription;
    }

    public final String getSupport() {
        return support;
    }

    public final String getTerms() {
        return terms;
    }

    public final String getAbout() {
        return about;
    }

    public final String getAdType() {
        return adType;
    }

    public final Boolean getAdxEnable() {
        return adxEnable;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final Boolean getCaptureScreenshot() {
        return captureScreenshot;
    }

    /**
     * Null when "customAds" is absent; a chain such as
     * getCustomAds().getGoogle().getBanner().getQuestion() needs a null check at every step,
     * because each intermediate object comes from its own optional JSON key.
     */
    public final CustomAds getCustomAds() {
        return customAds;
    }

    public final Boolean getDevMode() {
        return devMode;
    }

    public final String getDevUrl() {
        return devUrl;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getFaq() {
        return faq;
    }

    public final FbMarketing getFbMarketing() {
        return fbMarketing;
    }

    public final Integer getInterCount() {
        return interCount;
    }

    public final Boolean getCustomNative() {
        return customNative;
    }

    public final Boolean getProfile() {
        return profile;
    }

    public final Boolean getShowBanner() {
        return showBanner;
    }

    public final Boolean getShowInter() {
        return showInter;
    }

    public final Boolean getShowInterForSwitchTemp() {
        return showInterForSwitchTemp;
    }

    public final Boolean getShowInterSplash() {
        return showInterSplash;
    }

    public final Boolean getShowLoginPageAd() {
        return showLoginPageAd;
    }

    public final Boolean getShowNative() {
        return showNative;
    }

    public final Boolean getShowOpen() {
        return showOpen;
    }

    public final Boolean getShowRewarded() {
        return showRewarded;
    }

    public final Boolean getMaintenance() {
        return maintenance;
    }

    public final String getMaintenanceText() {
        return maintenanceText;
    }

    public final Boolean getOnlyAdMob() {
        return onlyAdMob;
    }

    public final String getPrivacy() {
        return privacy;
    }

    /**
     * Like every nested type in this file, Adx is a non-static inner class, so each instance is
     * tied to an enclosing AppData; it groups the ADX placements into banner, inter, native and
     * openApp sub-objects.
     */
    public class Adx {

        @Expose
        @SerializedName("banner")
        private AdxBanner banner;
        @Expose
        @SerializedName("inter")
        private AdxInter inter;
        @Expose
        @SerializedName("native")
        private AdxNative nativeAd;
        @Expose
        @SerializedName("openApp")
        private AdxOpenApp openApp;

        public final AdxBanner getBanner() {
            return banner;
        }

        public final AdxInter getInter() {
            return inter;
        }

        public final AdxNative getNativeAd() {
            return nativeAd;
        }

        public final AdxOpenApp getOpenApp() {
            return openApp;
        }
    }

    /**
     * Leaf keys carry the "Banner_ADX_" prefix, so only JSON entries named that way fill these two
     * strings.
     */
    public class AdxBanner {

        @Expose
        @SerializedName("Banner_ADX_Question")
        private String question;
        @Expose
        @SerializedName("Banner_ADX_Template_Preview")
        private String templatePreview;

        public final String getQuestion() {
            return question;
        }

        public final String getTemplatePreview() {
            return templatePreview;
        }
    }

    /**
     * Each field maps to one named interstitial placement key with the "Interstitial_ADX_" prefix;
     * a missing placement simply leaves its field null.
     */
    public class AdxInter {

        @Expose
        @SerializedName("Interstitial_ADX_Add_Resume")
        private String addResume;
        @Expose
        @SerializedName("Interstitial_ADX_Download_Resume")
        private String downloadResume;
        @Expose
        @SerializedName("Interstitial_ADX_Save_Section_Data")
        private String saveSectionData;
        @Expose
        @SerializedName("Interstitial_ADX_Template_Choose")
        private String templateChoose;


        public final String getAddResume() {
            return addResume;
        }

        public final String getDownloadResume() {
            return downloadResume;
        }

        public final String getSaveSectionData() {
            return saveSectionData;
        }

        public final String getTemplateChoose() {
            return templateChoose;
        }

    }

    /**
     * Native placement strings read from "Native_ADX_"-prefixed keys.
     */
    public class AdxNative {

        @Expose
        @SerializedName("Native_ADX_Bottom_Sheet")
        private String bottomSheet;
        @Expose
        @SerializedName("Native_ADX_Home_screen")
        private String homeScreen;
        @Expose
        @SerializedName("Native_ADX_Language")
        private String language;
        @Expose
        @SerializedName("Native_ADX_OnBoarding")
        private String onBoarding;
        @Expose
        @SerializedName("Native_ADX_Social")
        private String social;
        @Expose
        @SerializedName("Native_ADX_Video_Bottom_Sheet")
        private String videoBottomSheet;
        @Expose
        @SerializedName("Native_ADX_Template_Screen")
        private String templateScreen;

        public final String getBottomSheet() {
            return bottomSheet;
        }

        public final String getHomeScreen() {
            return homeScreen;
        }

        public final String getLanguage() {
            return language;
        }

        public final String getOnBoarding() {
            return onBoarding;
        }

        public final String getSocial() {
            return social;
        }

        public final String getTemplateScreen() {
            return templateScreen;
        }


    }

    public class AdxOpenApp {

        @Expose
        @SerializedName("Open_App_ADX")
        private String openAppAdx;

        public final String getOpenAppAdx() {
            return openAppAdx;
        }
    }

    /**
     * Groups are read from the keys "facebook", "google", "ADX" and "ADX2"; key matching is
     * case-sensitive, so "adx" in the input would not fill adx.
     */
    public class CustomAds {

        @Expose
        @SerializedName("facebook")
        private Facebook facebook;
        @Expose
        @SerializedName("google")
        private Google google;
        @Expose
        @SerializedName("ADX")
        private Adx adx;
        @Expose
        @SerializedName("ADX2")
        private Adx2 adx2;

        public final Adx getAdx() {
            return adx;
        }

        public final Facebook getFacebook() {
            return facebook;
        }

        public final Google getGoogle() {
            return google;
        }


    }

    /**
     * The Facebook group holds banner, inter and native placements but no openApp object, unlike
     * Google and Adx.
     */
    public class Facebook {

        @Expose
        @SerializedName("banner")
        private Banner banner;
        @Expose
        @SerializedName("inter")
        private Inter inter;
        @Expose
        @SerializedName("native")
        private Native nativeAd;

        public final Banner getBanner() {
            return banner;
        }

        public final Inter getInter() {
            return inter;
        }

        public final Native getNativeAd() {
            return nativeAd;
        }

    }

    /**
     * Despite the generic class name, its keys carry the "Banner_FB_" prefix, so it picks up only
     * Facebook banner entries; the similarly shaped GoogleBanner and AdxBanner read different
     * keys.
     */
    public class Banner {

        @Expose
        @SerializedName("Banner_FB_Question")
        private String question;
        @Expose
        @SerializedName("Banner_FB_Template_Preview")
        private String templatePreview;

        public final String getQuestion() {
            return question;
        }

        public final String getTemplatePreview() {
            return templatePreview;
        }

    }

    /**
     * Reads "Interstitial_FB_"-prefixed keys; the generic name hides that these are
     * Facebook-specific.
     */
    public class Inter {

        @Expose
        @SerializedName("Interstitial_FB_Add_Resume")
        private String addResume;
        @Expose
        @SerializedName("Interstitial_FB_Download_Resume")
        private String downloadResume;
        @Expose
        @SerializedName("Interstitial_FB_Save_Section_Data")
        private String saveSectionData;
        @Expose
        @SerializedName("Interstitial_FB_Template_Choose")
        private String templateChoose;
        @Expose
        @SerializedName("Interstitial_FB_Video_Bottom_Sheet")
        private String videoBottomSheet;

        public final String getAddResume() {
            return addResume;
        }

        public final String getDownloadResume() {
            return downloadResume;
        }

        public final String getSaveSectionData() {
            return saveSectionData;
        }

        public final String getTemplateChoose() {
            return templateChoose;
        }

    }

    /**
     * Reads "Native_FB_"-prefixed keys for the Facebook native placements.
     */
    public class Native {

        @Expose
        @SerializedName("Native_FB_Bottom_Sheet")
        private String bottomSheet;
        @Expose
        @SerializedName("Native_FB_Home_screen")
        private String homeScreen;
        @Expose
        @SerializedName("Native_FB_Language")
        private String language;
        @Expose
        @SerializedName("Native_FB_OnBoarding")
        private String onBoarding;
        @Expose
        @SerializedName("Native_FB_Social")
        private String social;

        public final String getBottomSheet() {
            return bottomSheet;
        }

        public final String getHomeScreen() {
            return homeScreen;
        }

        public final String getLanguage() {
            return language;
        }

        public final String getOnBoarding() {
            return onBoarding;
        }

        public final String getSocial() {
            return social;
        }

    }

    /**
     * The Google group mirrors Adx in shape, with banner, inter, native and openApp, but its leaf
     * classes read "Google"-tagged keys.
     */
    public class Google {

        @Expose
        @SerializedName("banner")
        private GoogleBanner banner;
        @Expose
        @SerializedName("inter")
        private GoogleInter inter;
        @Expose
        @SerializedName("native")
        private GoogleNative nativeAd;
        @Expose
        @SerializedName("openApp")
        private OpenApp openApp;

        public final GoogleBanner getBanner() {
            return banner;
        }

        public final GoogleInter getInter() {
            return inter;
        }

        public final GoogleNative getNativeAd() {
            return nativeAd;
        }

        public final OpenApp getOpenApp() {
            return openApp;
        }

    }

    public class GoogleBanner {

        @Expose
        @SerializedName("Banner_Google_Question")
        private String question;
        @Expose
        @SerializedName("Banner_Google_Template_Preview")
        private String templatePreview;

        public final String getQuestion() {
            return question;
        }

        public final String getTemplatePreview() {
            return templatePreview;
        }

    }

    public class GoogleInter {

        @Expose
        @SerializedName("Interstitial_Google_Add_Resume")
        private String addResume;
        @Expose
        @SerializedName("Interstitial_Google_Download_Resume")
        private String downloadResume;
        @Expose
        @SerializedName("Interstitial_Google_Save_Section_Data")
        private String saveSectionData;
        @Expose
        @SerializedName("Interstitial_Google_Template_Choose")
        private String templateChoose;

        public final String getAddResume() {
            return addResume;
        }

        public final String getDownloadResume() {
            return downloadResume;
        }

        public final String getSaveSectionData() {
            return saveSectionData;
        }

        public final String getTemplateChoose() {
            return templateChoose;
        }

    }

    public class GoogleNative {

        @Expose
        @SerializedName("Native_Google_Bottom_Sheet")
        private String bottomSheet;
        @Expose
        @SerializedName("Native_Google_Home_screen")
        private String homeScreen;
        @Expose
        @SerializedName("Native_Google_Language")
        private String language;
        @Expose
        @SerializedName("Native_Google_OnBoarding")
        private String onBoarding;
        @Expose
        @SerializedName("Native_Google_Social")
        private String social;
        @Expose
        @SerializedName("Native_Google_Video_Bottom_Sheet")
        private String videoBottomSheet;
        @Expose
        @SerializedName("Native_Google_Template_Screen")
        private String templateScreen;

        public final String getBottomSheet() {
            return bottomSheet;
        }

        public final String getHomeScreen() {
            return homeScreen;
        }

        public final String getLanguage() {
            return language;
        }

        public final String getOnBoarding() {
            return onBoarding;
        }

        public final String getSocial() {
            return social;
        }

        public final String getTemplateScreen() {
            return templateScreen;
        }

    }

    /**
     * Holds the single "Open_App_Google" string.
     */
    public class OpenApp {

        @Expose
        @SerializedName("Open_App_Google")
        private String openAppGoogle;

        public final String getOpenAppGoogle() {
            return openAppGoogle;
        }
    }

    /**
     * Same JSON shape as Adx, and its leaf classes reuse the identical "ADX"-prefixed key names,
     * so the same object placed under "ADX" or under "ADX2" parses the same way into either tree.
     */
    public class Adx2 {

        @Expose
        @SerializedName("banner")
        private Adx2Banner banner;
        @Expose
        @SerializedName("inter")
        private Adx2Inter inter;
        @Expose
        @SerializedName("native")
        private Adx2Native nativeAd;
        @Expose
        @SerializedName("openApp")
        private Adx2OpenApp openApp;
    }

    public class Adx2Banner {

        @Expose
        @SerializedName("Banner_ADX_Question")
        private String question;
        @Expose
        @SerializedName("Banner_ADX_Template_Preview")
        private String templatePreview;

    }

    public class Adx2Inter {

        @Expose
        @SerializedName("Interstitial_ADX_Add_Resume")
        private String addResume;
        @Expose
        @SerializedName("Interstitial_ADX_Download_Resume")
        private String downloadResume;
        @Expose
        @SerializedName("Interstitial_ADX_Save_Section_Data")
        private String saveSectionData;
        @Expose
        @SerializedName("Interstitial_ADX_Template_Choose")
        private String templateChoose;

    }

    public class Adx2Native {

        @Expose
        @SerializedName("Native_ADX_Bottom_Sheet")
        private String bottomSheet;
        @Expose
        @SerializedName("Native_ADX_Home_screen")
        private String homeScreen;
        @Expose
        @SerializedName("Native_ADX_Language")
        private String language;
        @Expose
        @SerializedName("Native_ADX_OnBoarding")
        private String onBoarding;
        @Expose
        @SerializedName("Native_ADX_Social")
        private String social;
        @Expose
        @SerializedName("Native_ADX_Video_Bottom_Sheet")
        private String videoBottomSheet;
        @Expose
        @SerializedName("Native_ADX_Template_Screen")
        private String templateScreen;

    }

    public class Adx2OpenApp {
        @Expose
        @SerializedName("Open_App_ADX")
        private String openAppAdx;
    }

    /**
     * Entry of the sContent list, read from "description" and "img" keys.
     */
    public class SContent {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("img")
        private String img;
    }

    /**
     * Each language key such as "hn" or "in" holds its own list of slides; a language absent from
     * the JSON leaves its list null, not empty, so code choosing a list by locale must handle
     * null.
     */
    public class SliderML {

        @Expose
        @SerializedName("hn")
        private ArrayList<HindiSlide> hindi;
        @Expose
        @SerializedName("fr")
        private ArrayList<FrenchSlide> french;
        @Expose
        @SerializedName("pt")
        private ArrayList<PortugueseSlide> portuguese;
        @Expose
        @SerializedName("es")
        private ArrayList<SpanishSlide> spanish;
        @Expose
        @SerializedName("ko")
        private ArrayList<KoreanSlide> korean;
        @Expose
        @SerializedName("in")
        private ArrayList<IndonesianSlide> indonesian;
        @Expose
        @SerializedName("de")
        private ArrayList<GermanSlide> german;
        @Expose
        @SerializedName("ar")
        private ArrayList<ArabicSlide> arabic;

        public final ArrayList<ArabicSlide> getArabic() {
            return arabic;
        }

        public final ArrayList<GermanSlide> getGerman() {
            return german;
        }

        public final ArrayList<SpanishSlide> getSpanish() {
            return spanish;
        }

        public final ArrayList<FrenchSlide> getFrench() {
            return french;
        }

        public final ArrayList<HindiSlide> getHindi() {
            return hindi;
        }

        public final ArrayList<IndonesianSlide> getIndonesian() {
            return indonesian;
        }

        public final ArrayList<KoreanSlide> getKorean() {
            return korean;
        }

        public final ArrayList<PortugueseSlide> getPortuguese() {
            return portuguese;
        }

    }

    /**
     * The eight slide classes share the same three keys, description, heading and img, and differ
     * only in type, so one JSON slide object parses into any of them.
     */
    public class ArabicSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class GermanSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class IndonesianSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class KoreanSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class SpanishSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class FrenchSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class HindiSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    public class PortugueseSlide {

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("img")
        private String img;

        public final String getDescription() {
            return description;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getImg() {
            return img;
        }

    }

    /**
     * Client id and token strings read from snake_case keys "client_id" and "client_token".
     */
    public class FbMarketing {

        @Expose
        @SerializedName("client_id")
        private String clientId;
        @Expose
        @SerializedName("client_token")
        private String clientToken;

        public final String getClientId() {
            return clientId;
        }

        public final String getClientToken() {
            return clientToken;
        }

    }

    /**
     * The flag is a primitive boolean, so an absent or false "issubscription" both give
     * isSubscribed() false; the monthly and yearly values are plain strings.
     */
    public class Subscription {

        @Expose
        @SerializedName("issubscription")
        private boolean subscribed;
        @Expose
        @SerializedName("monthly")
        private String monthly;
        @Expose
        @SerializedName("yearly")
        private String yearly;

        public final String getMonthly() {
            return monthly;
        }


        public final boolean isSubscribed() {
            return subscribed;
        }

    }
}
