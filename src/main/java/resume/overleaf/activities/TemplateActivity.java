/*
 * Shows resume templates in a two-column grid with native-ad placeholders mixed in, and opens a
 * detail preview when one is tapped. onResume either rebuilds the grid from the templates already
 * in ResumeCache or calls loadTemplates. loadTemplates fetches the list, stores it through
 * AppUtils, refreshes the ResumeCache lists and then calls populateGrid. populateGrid fills
 * ResumeCache.favoriteTemplates, which the adapter shows and TemplateClickAdCallback reads, so
 * that list must be emptied before each call. onCreate binds the layout and, depending on stored
 * preferences, either arranges a one-time screenshot upload or sends the first stored click event
 * in the background.
 */
package resume.overleaf.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ads.loader.AdChains;

import app.download.AlertHelper;
import app.download.EventTracker;
import app.download.NetworkAvailabilityCallback;
import app.download.ProgressDialogs;
import app.download.ResumeCache;
import app.download.ResumeUtils;

import app.network.RetrofitClient;
import app.network.UploadService;

import app.resume.ui.TemplateGridAdapter;

import app.binding.ViewFinder;

import resume.overleaf.R;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.Template_model;
import resume.overleaf.utils.AppUtils;
import resume.overleaf.utils.NetworkChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemplateActivity extends BaseActivityScreen implements NetworkAvailabilityCallback {
    public static final int defaultIndex = 0;
    /**
     * Cleared by TemplateClickAdCallback when the ad shown after a template tap closes.
     */
    public boolean isTemplateClicked = false;
    public RecyclerBinding binding;
    /**
     * Set by TemplateScreenshotListener on the UI thread and read by ScreenshotUploadRunnable on
     * its worker thread. It stays null unless the is_show_screen_shot preference is on.
     */
    public Bitmap screenshot;
    /**
     * The activity is passed as both constructor arguments. The receiver is registered in onStart
     * and unregistered in onStop.
     */
    public final NetworkChangeListener networkListener = new NetworkChangeListener(this, this);

    /**
     * Required by NetworkAvailabilityCallback; nothing is reloaded here when the network comes
     * back.
     */
    @Override
    public final void onNetworkAvailable() {
    }

    /**
     * Appends to ResumeCache.favoriteTemplates without clearing it, so callers must first replace
     * it with an empty list, as onResume does; a second call without that adds every entry again.
     * The ad preferences are read again for every template.
     */
    public final void populateGrid() {
        for (int i = 0; i < ResumeCache.templates.size(); i++) {
            // Native ad placeholders go before the items at positions 3 and 5
            if (AppUtils.getBooleanPref(this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native") && AppUtils.getStringPref(this, "adType", "g").equals("g")) {
                // With Google ads ("g"), a placeholder is added only once MainActivity.mainNativeAd
                // has been loaded.
                if ((i == 3 || i == 5) && MainActivity.mainNativeAd != null) {
                    // A placeholder is a bare Template_model with only showAds set. It sits in the
                    // same list as the real templates.
                    Template_model template = new Template_model();
                    template.showAds = true;
                    ResumeCache.favoriteTemplates.add(template);

                } else if ((i == 3 || i == 5) && AppUtils.getStringPref(this, "adType", "g").equals("f")) {
                    Template_model template = new Template_model();
                    template.showAds = true;
                    ResumeCache.favoriteTemplates.add(template);

                }
            } else if (AppUtils.getBooleanPref(this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native") && AppUtils.getStringPref(this, "adType", "g").equals("f")) {
                if (i == 3 || i == 5) {
                    Template_model template = new Template_model();
                    template.showAds = true;
                    ResumeCache.favoriteTemplates.add(template);

                }
            }
            // Each template is added after any placeholder for its index, so placeholders land at
            // list positions 3 and 6. For example, seven templates with ads enabled give nine
            // entries: t0 t1 t2 ad t3 t4 ad t5 t6. With fewer than four templates, no placeholder
            // is added.
            ResumeCache.favoriteTemplates.add(ResumeCache.templates.get(i));
            // Preloads each thumbnail into Glide's disk cache, so later loads of the same URL can
            // be served from the cache.
            Glide.with(this).load(ResumeCache.templates.get(i).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }

        // AdChains.adMap is replaced with an empty map on every rebuild, so nothing stored in it
        // for an earlier grid is kept.
        AdChains.adMap = new HashMap<>();
        // TemplateClickAdCallback treats the tapped position as an index into
        // ResumeCache.favoriteTemplates, the list given here, placeholders included.
        TemplateGridAdapter adapter = new TemplateGridAdapter(this, ResumeCache.favoriteTemplates);

        binding.recyclerView.setAdapter(adapter);
        // Two columns, so nine entries fill five rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The listener only carries this activity, which TemplateClickAdCallback reaches through
        // owner.activity.
        adapter.listener = new TemplateAdapterListener(this);

    }

    /**
     * Shows the progress dialog, then requests the template list asynchronously. Every outcome
     * dismisses the progress, and each error dialog's button calls loadTemplates again, so a retry
     * repeats the whole request.
     */
    public final void loadTemplates() {
        ProgressDialogs.showProgress(this);


        UploadService uploadService = RetrofitClient.createRetrofit(this, true).create(UploadService.class);
        Call<ArrayList<Template_model>> call = uploadService.getResumeTypes();


        call.enqueue(new Callback<ArrayList<Template_model>>() {
            @Override
            public void onResponse(Call<ArrayList<Template_model>> call, Response<ArrayList<Template_model>> response) {
                List<Template_model> responseBody = response.body();
                // Success means a status message containing "OK" or a 200 code. A 503 shows the
                // service-unavailable text, and any other status shows the generic error.
                if (response.message().contains("OK") || response.code() == 200) {
                    // The body is stored three ways through AppUtils before the in-memory lists
                    // are refreshed.
                    AppUtils.saveTemplates(TemplateActivity.this, response.body());
                    AppUtils.saveTemplatesWithoutAds(TemplateActivity.this, response.body());
                    AppUtils.saveTemplatesWithoutAdsBackup(TemplateActivity.this, response.body());
                    ResumeCache.templates = new ArrayList<>();
                    // templates is read back through AppUtils.loadTemplates rather than taken
                    // directly from the response.
                    ResumeCache.templates = AppUtils.loadTemplates();
                    ResumeCache.allTemplates = new ArrayList<>();
                    ResumeCache.allTemplates = AppUtils.loadTemplatesWithoutAds();
                    try {
                        // A null body throws inside this try, and the error dialog offers a retry
                        // instead of the grid. populateGrid adds the ad placeholders.
                        for (int i = 0; i < responseBody.size(); i++) {
                            Glide.with(TemplateActivity.this.getApplicationContext()).load(responseBody.get(i).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                        }
                        // allTemplates ends up holding exactly the response, without placeholders.
                        // TemplateClickAdCallback searches it to turn a grid position back into a
                        // template index.
                        ResumeCache.allTemplates.clear();
                        ResumeCache.allTemplates.addAll(responseBody);
                        populateGrid();
                    } catch (Exception e) {
                        AlertHelper.showErrorDialog(TemplateActivity.this, "Something Went Wrong", (dialog, which) -> {
                            loadTemplates();
                        });
                    }

                } else if (response.code() == 503) {
                    AlertHelper.showErrorDialog(TemplateActivity.this, getString(R.string._service_unavalable), (dialog, which) -> {
                        loadTemplates();
                    });
                } else {
                    AlertHelper.showErrorDialog(TemplateActivity.this, "Something Went Wrong", (dialog, which) -> {
                        loadTemplates();
                    });
                }
                // Runs after every branch, including the ones that open a retry dialog, so the
                // progress is gone while the error is shown.
                ProgressDialogs.dismissProgress(TemplateActivity.this);
            }

            @Override
            public void onFailure(Call<ArrayList<Template_model>> call, Throwable t) {
                ProgressDialogs.dismissProgress(TemplateActivity.this);
                // With no network, the failure only dismisses the progress, and no retry dialog
                // appears.
                if (ResumeUtils.isNetworkAvailable(getApplicationContext())) {
                    AlertHelper.showErrorDialog(TemplateActivity.this, "Something Went Wrong", (dialog, which) -> {
                        loadTemplates();
                    });
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the preview started by TemplateClickAdCallback. On RESULT_OK the stored
        // click-event list is cleared and a back event is logged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                AppUtils.saveClickEvents(this, null);
                LanguageActivity.logClickEvent(this, "select_back_template_activity", "");

            }
        }

    }

    @Override
    public final void onBackPressed() {
        // The caller always receives RESULT_OK with an empty intent. finish() takes the place of
        // the default back handling, since super.onBackPressed is not called.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoredLanguage(this);
        View view = getLayoutInflater().inflate(R.layout.activitytemplate, null, false);
        // missingId holds the next view to check. The first view not found in the inflated layout
        // leaves the chain, and its resource name goes into the NullPointerException thrown at the
        // end.
        int missingId = R.id.btnback;
        if (ViewFinder.findChildViewById(R.id.btnback, view) != null) {
            missingId = R.id.nativeAdGoogleBanner;
            if (ViewFinder.findChildViewById(R.id.nativeAdGoogleBanner, view) != null) {
                missingId = R.id.nativeAdLayoutFacebook;
                if (ViewFinder.findChildViewById(R.id.nativeAdLayoutFacebook, view) != null) {
                    missingId = R.id.rvtemplatetype;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvtemplatetype, view);
                    if (recyclerView != null) {
                        missingId = R.id.txttitle;
                        if (ViewFinder.findChildViewById(R.id.txttitle, view) != null) {
                            // The inflated root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            binding = new RecyclerBinding(root, recyclerView);
                            setContentView(root);
                            AppUtils.putBooleanPref(this, "is_resume_template", false);
                            LinearLayout backButton = findViewById(R.id.btnback);
                            // The back button goes through onBackPressed, so it returns the same
                            // RESULT_OK.
                            backButton.setOnClickListener(v -> onBackPressed());
                            try {
                                // The two preferences are checked in order, so with both set only
                                // the screenshot path runs. Exceptions in either setup are
                                // swallowed, and the screen still opens.
                                if (AppUtils.getBooleanPref(this, "is_show_screen_shot")) {
                                    View screen = getWindow().getDecorView().getRootView();
                                    // The listener captures the decor view on its first pre-draw
                                    // and then starts the upload thread.
                                    screen.getViewTreeObserver().addOnPreDrawListener(new TemplateScreenshotListener(this, screen));

                                } else if (AppUtils.getBooleanPref(this, "is_show_screen_view")) {
                                    LanguageActivity.logClickEvent(this, "", "");
                                    // The request setup runs off the UI thread, and at most the
                                    // first stored click event is sent each time the screen is
                                    // created.
                                    Thread thread = new Thread(() -> {
                                        try {
                                            List<ClickEvent> clickEvents = AppUtils.loadClickEvents();
                                            // Nothing is sent when the stored list is null or
                                            // empty.
                                            if (clickEvents != null && clickEvents.size() != 0) {
                                                UploadService uploadService;
                                                uploadService = RetrofitClient.createRetrofit(TemplateActivity.this, true).create(UploadService.class);
                                                Call<CreateGuestResponse> call = uploadService.sendClickEvent(clickEvents.get(0));
                                                call.enqueue(new Callback<CreateGuestResponse>() {
                                                    @Override
                                                    public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                                                        // Any HTTP response, error statuses included, clears
                                                        // the whole stored list on the UI thread, including
                                                        // any events after the first. On failure the list is
                                                        // left as it is.
                                                        runOnUiThread(() -> {
                                                            AppUtils.saveClickEvents(TemplateActivity.this, null);
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure(Call<CreateGuestResponse> call, Throwable t) {
                                                    }
                                                });
                                            }

                                        } catch (Exception ignored) {
                                        }
                                    });

                                    thread.start();
                                }
                            } catch (Exception ignored) {
                            }
                            // Logged only when every required view was found; the return skips the
                            // exception below.
                            EventTracker.logAnalyticsEvent(this, "N_53_EVT_Template_Screen", "open_screen_time", String.valueOf(System.currentTimeMillis()));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing, which missingId names.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onRestart() {
        super.onRestart();
        // Applies the stored language again on return to this screen, as onCreate does at start.
        applyStoredLanguage(this);
    }

    @Override
    public final void onStart() {

        // Registered before super.onStart and unregistered in onStop. The two must stay paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        IntentFilter networkChangeFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkListener, networkChangeFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(networkListener);
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView title = findViewById(R.id.txttitle);
        // The title follows the current_language preference, which defaults to English. Any value
        // not listed falls back to "Resume Template", and the preference is re-read for each
        // comparison.
        title.setText(AppUtils.getStringPref(this, "current_language", "English").equals("English") ? "Resume Template" : AppUtils.getStringPref(this, "current_language", "English").equals("हिंदी") ? "टेम्पलेट को जारी रखें" : AppUtils.getStringPref(this, "current_language", "English").equals("Français") ? "Modèle de CV" : AppUtils.getStringPref(this, "current_language", "English").equals("Português") ? "Modelo de currículo" : AppUtils.getStringPref(this, "current_language", "English").equals("Español") ? "Plantilla de currículum" : AppUtils.getStringPref(this, "current_language", "English").equals("한국인") ? "이력서 템플릿" : AppUtils.getStringPref(this, "current_language", "English").equals("Bahasa Indonesia") ? "Pembuat Lanjutkan" : AppUtils.getStringPref(this, "current_language", "English").equals("عربي") ? "قالب السيرة الذاتية" : AppUtils.getStringPref(this, "current_language", "English").equals("Deutsch") ? "Lebenslaufvorlage" : "Resume Template");
        // Cached templates rebuild the grid at once; otherwise they are fetched. Both paths start
        // from a fresh favoriteTemplates, so populateGrid does not stack entries from an earlier
        // resume.
        if (ResumeCache.templates != null && ResumeCache.templates.size() > 0) {
            ResumeCache.favoriteTemplates = new ArrayList<>();
            populateGrid();
        } else {
            ResumeCache.favoriteTemplates = new ArrayList<>();
            loadTemplates();
        }

    }
}
