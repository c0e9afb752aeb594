/*
 * Shows a large preview of one template above a horizontal strip of all cached templates, with a
 * button that leads into resume creation. onCreate binds the views, then either captures a
 * screenshot for upload (ScreenshotPreDrawListener, SaveScreenshotRunnable,
 * UploadScreenshotCallback, which write and read the screenshot field) or sends the first stored
 * click event. It then reads intent extras and loads a native ad chosen by stored prefs.
 * loadTemplateImage sets resumeType, which the strip adapter, the add-resume button and the choice
 * dialog all receive, so it must run before they use it.
 */
package resume.overleaf.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PreviewBinding;

import app.download.EventTracker;
import app.download.ResumeCache;

import app.network.RetrofitClient;
import app.network.UploadService;

import app.resume.ui.SimilarTemplateAdapter;

import app.binding.ViewFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewBanner;

import facebookads.FacebookAdLoader;

import ec.AdManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import resume.overleaf.R;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.Template_model;

import resume.overleaf.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.handlers2.BottomSheetAdCallback;
import app.handlers2.BottomSheetGoogleAdCallback;
import app.handlers2.BottomSheetFacebookAdListener;
import app.handlers2.BottomSheetAdxCallback;
import app.handlers2.BottomSheetFacebookAdCallback;
import app.handlers2.ChatGptOpenListener;
import app.handlers2.DismissOrBackClickListener;
import app.handlers2.PreviewActivityListener;
import app.handlers2.ScratchTemplateClickListener;

public class PreviewTemplateInDetailActivity extends BaseActivityScreen {
    /**
     * Filled by ScreenshotPreDrawListener on the UI thread and read by SaveScreenshotRunnable on a
     * worker thread; stays null when no screenshot is taken, and then nothing is uploaded.
     */
    public Bitmap screenshot;
    /**
     * Replaced by the ResumeCache.favoriteTemplates reference when extras exist, so it is the
     * cache's list itself, not a copy; it may be null after that, which loadTemplateImage checks.
     */
    public ArrayList<Template_model> templates = new ArrayList<>();
    /**
     * resumeType stays "" unless loadTemplateImage reads one from templates; templateUrl becomes
     * null when other extras exist but currentTemplateUrl is absent.
     */
    public String templateUrl = "", resumeType = "";
    /**
     * Set only once every required view is found; all later view access goes through it.
     */
    public PreviewBinding binding;

    /**
     * Fallback for both the index and index1 extras.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * index picks the entry in templates whose resume type is used. stripIndex is only the position
     * the similar-templates strip scrolls to. Both are 0 when the extra is absent.
     */
    public int stripIndex = 0, index = 0;

    @Override
    public final void onBackPressed() {
        // Back press hands RESULT_OK to the caller, whereas the on-screen back button only
        // finishes and leaves the default RESULT_CANCELED.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoredLanguage(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_preview_template_in_detail, null, false);
        // Bind the layout's views by hand; the first missing one aborts with its resource name.
        int id;
        // A break leaves binding null and id holding the failing lookup's id. Five ids
        // (facebookBannerAd, googleBannerAd, googleFbAd, textView2, txttitle) are only checked for
        // presence and are not kept in PreviewBinding.
        bind:
        {
            id = R.id.btnAddResume;
            LinearLayout btnAddResume = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnAddResume == null) break bind;
            id = R.id.btn_back;
            LinearLayout btnBack = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnBack == null) break bind;
            id = R.id.facebookBannerAd;
            if (ViewFinder.findChildViewById(id, rootView) == null) break bind;
            id = R.id.googleBannerAd;
            if (ViewFinder.findChildViewById(id, rootView) == null) break bind;
            id = R.id.googleFbAd;
            if (ViewFinder.findChildViewById(id, rootView) == null) break bind;
            id = R.id.mainSelectedPreviewImage;
            AppCompatImageView mainSelectedPreviewImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (mainSelectedPreviewImage == null) break bind;
            id = R.id.nativeAdGoogleBanner;
            TemplateViewBanner nativeAdGoogleBanner = (TemplateViewBanner) ViewFinder.findChildViewById(id, rootView);
            if (nativeAdGoogleBanner == null) break bind;
            id = R.id.nativeAdLayoutFacebook;
            NativeAdLayout nativeAdLayoutFacebook = (NativeAdLayout) ViewFinder.findChildViewById(id, rootView);
            if (nativeAdLayoutFacebook == null) break bind;
            id = R.id.similarRv;
            RecyclerView similarRv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (similarRv == null) break bind;
            id = R.id.textView2;
            if (ViewFinder.findChildViewById(id, rootView) == null) break bind;
            id = R.id.txttitle;
            if (ViewFinder.findChildViewById(id, rootView) == null) break bind;
            binding = new PreviewBinding((LinearLayout) rootView, btnAddResume, btnBack, mainSelectedPreviewImage,
                    nativeAdGoogleBanner, nativeAdLayoutFacebook, similarRv);
        }
        // binding is assigned as the block's last step, so null here means a break ran; e.g. if
        // similarRv is missing, id is R.id.similarRv and its resource name ends the message.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        setContentView(rootView);


        // Any exception from the prefs or listener setup is swallowed so the screen still opens
        // without the upload.
        try {
            // The screenshot pref wins; click events are sent only when it is off and
            // is_show_screen_view is on.
            if (AppUtils.getBooleanPref(PreviewTemplateInDetailActivity.this, "is_show_screen_shot")) {
                final View view = getWindow().getDecorView().getRootView();
                // Waiting for a pre-draw lets the decor view have its laid-out size before it is
                // drawn into a bitmap.
                view.getViewTreeObserver().addOnPreDrawListener(
                        new ScreenshotPreDrawListener(this, view)
                );
            } else if (AppUtils.getBooleanPref(PreviewTemplateInDetailActivity.this, "is_show_screen_view")) {
                LanguageActivity.logClickEvent(PreviewTemplateInDetailActivity.this, "", "");

                // Runs off the UI thread. Only the first stored event is sent; a null list, an
                // empty list or a null first entry sends nothing and keeps the list.
                Runnable sendClickEvents = new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ClickEvent> clickEvents = AppUtils.loadClickEvents();
                        Retrofit retrofit = RetrofitClient.createRetrofit(PreviewTemplateInDetailActivity.this, true);
                        UploadService apiService = retrofit.create(UploadService.class);
                        if (clickEvents != null) {
                            if (clickEvents.size() != 0) {
                                if (clickEvents.get(0) != null) {
                                    Call<CreateGuestResponse> call = apiService.sendClickEvent(clickEvents.get(0));

                                    // Any HTTP response, success or error, clears the whole stored
                                    // list on the UI thread, including events after the first;
                                    // onFailure keeps it.
                                    call.enqueue(new Callback<CreateGuestResponse>() {
                                        @Override
                                        public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    AppUtils.saveClickEvents(PreviewTemplateInDetailActivity.this, null);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(Call<CreateGuestResponse> call, Throwable t) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                };
                Thread sendThread = new Thread(sendClickEvents);
                sendThread.start();

            }
        } catch (Exception ignored) {

        }

        // Without extras, templates stays empty, resumeType stays "", no image loads and the strip
        // gets no adapter.
        if (getIntent().getExtras() != null) {
            templateUrl = getIntent().getStringExtra("currentTemplateUrl");
            templates = ResumeCache.favoriteTemplates;
            // index points into favoriteTemplates, while the strip below lists allTemplates, so
            // stripIndex is a position in a different list.
            index = getIntent().getIntExtra("index", DEFAULT_INDEX);
            stripIndex = getIntent().getIntExtra("index1", DEFAULT_INDEX);

            // Must run before the adapter is built, because it sets the resumeType the adapter is
            // given.
            loadTemplateImage(templateUrl);

            binding.similarRv.setHasFixedSize(true);
            binding.similarRv.setLayoutManager(new LinearLayoutManager(PreviewTemplateInDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));

            ArrayList<Template_model> allTemplates = ResumeCache.allTemplates;

            SimilarTemplateAdapter templateAdapter2 = new SimilarTemplateAdapter(allTemplates, PreviewTemplateInDetailActivity.this, new PreviewActivityListener(PreviewTemplateInDetailActivity.this), resumeType);
            binding.similarRv.setAdapter(templateAdapter2);
            binding.similarRv.scrollToPosition(stripIndex);

        }
        // MainActivity.selectedOption picks the flow: 1 opens AddResumeActivity, 2 opens
        // QuestionsActivity, any other value shows the choice dialog. Without a stored
        // resume_token, options 1 and 2 go to SocialActivity instead, tagged with onTap.
        binding.btnAddResume.setOnClickListener(v -> {
            if (MainActivity.selectedOption == 1) {
                Intent intent;
                // getStringPref defaults to "", so an unset token and an empty one take the same
                // branch.
                if (!Objects.equals(AppUtils.getStringPref(this, "resume_token", ""), "")) {
                    // finish() only schedules this screen to close; the intent below still starts.
                    // Only this path closes the preview and clears the stored image_url and
                    // image_id.
                    finish();
                    AppUtils.saveString(PreviewTemplateInDetailActivity.this, "image_url", "");
                    AppUtils.saveString(PreviewTemplateInDetailActivity.this, "image_id", "");
                    intent = new Intent(PreviewTemplateInDetailActivity.this, AddResumeActivity.class);
                    intent.putExtra("type", "New");
                    intent.putExtra("resume_type", resumeType);
                } else {
                    intent = new Intent(PreviewTemplateInDetailActivity.this, SocialActivity.class);
                    intent.putExtra("type", "New");
                    intent.putExtra("resume_type", resumeType);
                    intent.putExtra("onTap", "tapCustom");
                }
                intent.putExtra("resume_name", "");
                startActivity(intent);
                LanguageActivity.logClickEvent(PreviewTemplateInDetailActivity.this, "select_preview_template_create_resume_with_this_template", "");
                // The current epoch time in milliseconds is sent as text with the event.
                EventTracker.logAnalyticsEvent(this, "N_53_CLICK_Template_Screen_Scratch", "click_screen_time", String.valueOf(System.currentTimeMillis()));
            } else if (MainActivity.selectedOption == 2) {
                Intent intent;
                if (!Objects.equals(AppUtils.getStringPref(this, "resume_token", ""), "")) {
                    intent = new Intent(PreviewTemplateInDetailActivity.this, QuestionsActivity.class);
                    intent.putExtra("type", "New");
                    intent.putExtra("resume_type", resumeType);
                    intent.putExtra("resume_name", "");
                } else {
                    intent = new Intent(PreviewTemplateInDetailActivity.this, SocialActivity.class);
                    intent.putExtra("type", "New");
                    intent.putExtra("resume_type", resumeType);
                    intent.putExtra("resume_name", "");
                    intent.putExtra("onTap", "tapAi");
                }
                startActivity(intent);
                LanguageActivity.logClickEvent(PreviewTemplateInDetailActivity.this, "select_preview_template_create_resume_with_this_template", "");
                EventTracker.logAnalyticsEvent(this, "N_53_CLICK_Template_Screen_ChatGPT", "click_screen_time", String.valueOf(System.currentTimeMillis()));
            } else {
                showResumeChoiceDialog(resumeType);
            }
        });

        binding.btnBack.setOnClickListener(view -> finish());


        // Native ads load only when both isAdShown and isNativeShown pass, and then showAd and
        // is_show_native must also be set.
        if (AppUtils.isAdShown(this)) {

            if (AppUtils.isNativeShown(this)) {
                NativeAdLayout facebookAdView = binding.nativeAdLayoutFacebook;
                TemplateViewBanner template = binding.nativeAdGoogleBanner;
                // nextInt(3) gives 0 to 2, so randomAdType is 1, 2 or 3; the chosen callback
                // receives it.
                int randomAdType = new Random().nextInt(3) + 1;
                // is_custom_native only picks the callback classes. adType defaults to "g" for
                // AdManager and "f" selects Facebook; any other value loads no ad.
                if (AppUtils.getBooleanPref(this, "is_custom_native")) {
                    if (AppUtils.getBooleanPref(this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native")) {
                        if (!AppUtils.getStringPref(this, "adType", "g").equals("g")) {
                            if (AppUtils.getStringPref(this, "adType", "g").equals("f")) {
                                FacebookAdLoader.loadNativeAd(facebookAdView, new BottomSheetFacebookAdCallback(randomAdType, this, facebookAdView, template, this), this, AppUtils.getStringPref(this, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID"));
                            }
                        } else {
                            AdManager.loadTemplateBanner(this, template, new BottomSheetAdCallback(randomAdType, this, facebookAdView, template, this), AppUtils.getStringPref(this, "native_adx_bottom_sheet", "/6499/example/native"));
                        }
                    }
                } else {
                    if (AppUtils.getBooleanPref(this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native")) {
                        if (!AppUtils.getStringPref(this, "adType", "g").equals("g")) {
                            if (AppUtils.getStringPref(this, "adType", "g").equals("f")) {
                                FacebookAdLoader.loadNativeAd(facebookAdView, new BottomSheetFacebookAdListener(randomAdType, this, facebookAdView, template, this), this, AppUtils.getStringPref(this, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID"));
                            }
                        } else {
                            // In the non-custom Google path adx_enable, default false, chooses
                            // between the adx and google unit ids and callbacks.
                            if (AppUtils.getBooleanPrefWithDefault(this, "adx_enable", false)) {
                                AdManager.loadTemplateBanner(this, template, new BottomSheetAdxCallback(randomAdType, this, facebookAdView, template, this), AppUtils.getStringPref(this, "native_adx_bottom_sheet", "/6499/example/native"));
                            } else {
                                AdManager.loadTemplateBanner(this, template, new BottomSheetGoogleAdCallback(randomAdType, this, facebookAdView, template, this), AppUtils.getStringPref(this, "native_google_bottom_sheet", "/6499/example/native"));
                            }
                        }
                    }
                }
            }
        }

        // Logged after all setup, including the ad request that completes later.
        EventTracker.logAnalyticsEvent(this, "N_53_EVT_Preview_Template_Screen", "open_screen_time", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Language is reapplied each time the screen returns to the front.
        applyStoredLanguage(this);
    }

    /**
     * Offers AI or custom creation for resumeType in a centered, full-width, wrap-height dialog
     * that back press can cancel; each card listener is handed the dialog.
     */
    public final void showResumeChoiceDialog(String resumeType) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_resume);
        // Transparent window background, so only the inflated layout's own backgrounds show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        applyStoredLanguage(this);
        CardView cardAiResume = dialog.findViewById(R.id.cardAIResume);
        CardView cardCustomResume = dialog.findViewById(R.id.cardCustomResume);
        CardView cardClose = dialog.findViewById(R.id.cardClose);

        cardAiResume.setOnClickListener(new ChatGptOpenListener(this, resumeType, dialog));

        cardCustomResume.setOnClickListener(new ScratchTemplateClickListener(this, resumeType, dialog));

        cardClose.setOnClickListener(new DismissOrBackClickListener(dialog, 0));

        dialog.show();
    }

    public final void loadTemplateImage(String url) {
        // Glide loads asynchronously into the preview view and, with DiskCacheStrategy.ALL, keeps
        // both the source and the transformed image on disk.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.mainSelectedPreviewImage);
        // If index is outside templates, or the entry throws, the exception is swallowed and
        // resumeType keeps its previous value, e.g. index 5 with three favourites leaves it at "".
        try {
            if (templates != null) {
                if (templates.size() != 0) {
                    resumeType = templates.get(index).getResumeType();
                }
            }
        } catch (Exception ignored) {

        }

    }
}
