/*
 * Runs the app's home screen. From stored preferences and the saved session token it shows one of
 * three things: an empty start screen, the user's resumes fetched from the server, or the start
 * cards while a guest session is requested. Taps on the start cards and the add button go through
 * an interstitial ad and open the template screen only once the ad closes, while the profile menu
 * opens web pages, language settings, sign-in or logout. The shared ResumeCache lists are rebuilt
 * by fetchResumes and saveResume, which insert a native-ad placeholder at index 1 when ads are
 * enabled and hand the result to populateResumeList, which creates a new adapter. Helper dialogs
 * for sharing, renaming and rating report back through handler classes that call the static
 * helpers and public methods here. Background threads carry the guest-token request and the
 * optional screenshot and click-event uploads, posting back to the main thread for dialogs and for
 * clearing stored click events.
 */
package resume.overleaf.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.AdChains;

import listeners.EditAdListener;
import ec.AdManager;
import app.binding.DashboardBinding;
import app.download.AlertHelper;
import app.download.EventTracker;
import app.download.NetworkAvailabilityCallback;
import app.download.PdfOpener;
import app.download.ProgressDialogs;
import app.download.ResumeCache;
import app.download.ResumeData;
import app.handlers2.CancelDialogClickListener;
import app.handlers2.DialogDismissListener;
import app.handlers2.DislikeRatingListener;
import app.handlers2.FileNameCancelListener;
import app.handlers2.DownloadResumeClickListener;
import app.handlers2.ExitAppDialogListener;
import app.handlers2.FiveStarClickListener;
import app.handlers2.FourStarClickListener;
import app.handlers2.HatedItRatingListener;
import app.handlers2.HideDialogListener;
import app.handlers2.MainAdxNativeAdCallback;
import app.handlers2.MainGoogleNativeAdCallback;
import app.handlers2.MainActivityCallback;
import app.handlers2.MainContentCallback;
import app.handlers2.MainScreenCallback;
import app.handlers2.OkRatingListener;
import app.handlers2.RateDialogClickListener;
import app.handlers2.ShareResumeClickListener;
import app.handlers2.ShareTypeLinkClickListener;
import app.handlers2.ShareTypePdfButtonListener;
import app.handlers2.MainToSocialListener;
import app.network.RetrofitClient;
import app.network.UploadService;
import app.resume.ui.ResumeListAdapter;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import resume.overleaf.R;
import resume.overleaf.models3.AddResume;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.ResumeDetail;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.utils.AppUtils;
import resume.overleaf.utils.NetworkChangeListener;
import resume.overleaf.utils.UpdateCheckListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the four start controls and the profile button. It is also
 * the network callback that NetworkChangeListener invokes when connectivity returns.
 */
public class MainActivity extends AppCompatActivity
        implements View.OnClickListener, NetworkAvailabilityCallback {

    /**
     * Request code whose RESULT_OK answers are treated as a finished Google sign-in.
     * TemplateActivity is also started with the literal 2 from the scratch and AI cards, so its
     * results reach the same branch of onActivityResult. There the pendingGoogleSignIn flag
     * decides whether anything runs.
     */
    private static final int RC_SIGN_IN = 2;
    /**
     * Request code for the menu pages, the support page and the My Resume card; a RESULT_OK return
     * uploads the first stored click event. It has the same value as REQUEST_STORAGE_PERMISSION,
     * but permission answers arrive through onRequestPermissionsResult, so the two never meet in
     * one callback.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Request code of the immediate in-app update flow; a result other than RESULT_OK only shows a
     * short toast.
     */
    private static final int REQUEST_CODE_UPDATE = 100;
    /**
     * Static, so handler classes can reach the current list adapter; populateResumeList and
     * initResumeList each replace it with a new instance.
     */
    public static ResumeListAdapter resumeAdapter;
    public static ExtendedFloatingActionButton supportButton;
    public static ExtendedFloatingActionButton supportButtonNoAd;
    /**
     * Records which start control opened the current interstitial: 1 is the scratch card, 2 the AI
     * card, 3 My Resume and 4 the add button.
     */
    public static Integer selectedOption = 0;
    /**
     * Static guard that lets only one fetchResumes request run at a time, across every instance of
     * this screen. Each response branch and the failure callback set it back to false, so a
     * finished request never leaves it stuck.
     */
    public static boolean isFetching = false;
    /**
     * Static flag that must be true before a RESULT_OK with request code 2 refreshes the screen.
     * It is cleared as soon as that refresh starts, so each arming handles a single result.
     */
    public static boolean pendingGoogleSignIn = false;
    /**
     * Static, so a native ad held from an earlier instance stops onCreate from requesting a new
     * Google native ad.
     */
    public static NativeAd mainNativeAd = null;
    public DashboardBinding binding;
    public GoogleSignInClient googleSignInClient;
    public AppUpdateManager appUpdateManager;
    /**
     * Opens an exported PDF from the snackbar action; it is created in onCreate before any export
     * can finish.
     */
    public PdfOpener pdfViewer;
    public LinearLayout adsContainer;
    /**
     * Whole-window capture taken once, on the first pre-draw pass, when the screenshot preference
     * is on; a worker thread then writes it to the cache directory.
     */
    public Bitmap screenshot;
    /**
     * These four rating-dialog views are assigned only by showRateDialog, and updateRateViews and
     * the star listeners depend on them. Until that dialog has been built once they are null.
     */
    public ImageView img_gif;
    public View dummyView;
    public TextView txt_rate_title;
    public TextView txt_rate_message;
    public int clicked;
    public final String TAG = "MainActivity";
    /**
     * Id of the resume chosen for export. It is stored before the rename dialog opens, so an
     * export resumed after a permission grant can reuse it; it stays empty until a resume is
     * picked.
     */
    public String selectedResumeId = "";
    /**
     * Receives connectivity broadcasts while the activity is started and calls back
     * onNetworkAvailable. It is given this activity both as its context and as its callback.
     */
    public final NetworkChangeListener networkListener = new NetworkChangeListener(this, this);
    /**
     * Elapsed-realtime milliseconds of the last click that onClick accepted, used for its
     * one-second debounce.
     */
    public long lastClickTime = 0;
    /**
     * Taken from the launching intent and read by loadNativeAdSection to choose ad layout style 2
     * instead of 1.
     */
    public boolean callmelanguage = false;
    public boolean firstTime = false;
    public boolean is_show_native = false;
    public boolean ismantainsostaus = false;
    public String gpdfName = "";
    /**
     * File name that exportPdf passes to the download; it starts empty.
     */
    public String downloadFileName = "";
    /**
     * Per-instance guard so onCreate asks for at most one native ad, whichever callback path is
     * chosen.
     */
    public boolean isAdRequested = false;
    public int selectedRating = 0;
    public boolean adCompleted = false;
    public boolean adDismissed = false;
    public boolean waitingForAd = false;
    public String pendingDownload = "";
    public Dialog lottieDialog;

    /**
     * Clears the stored token, the four profile fields and the manual-login flag before the Google
     * sign-out starts. The stored state is therefore already logged out when MainToSocialListener
     * runs on completion. It is called from the profile menu and from fetchResumes when the server
     * answers Unauthorized.
     */
    public static void logout(MainActivity activity) {

        AppUtils.saveString(activity, "resume_token", "");
        AppUtils.saveString(activity, "resume_first_name", "");
        AppUtils.saveString(activity, "resume_last_name", "");
        AppUtils.saveString(activity, "resume_image", "");
        AppUtils.saveString(activity, "resume_email", "");
        AppUtils.putBooleanPref(activity, "IS_ALREADY_USER_MANUALLY_LOGGED", false);

        activity.googleSignInClient.signOut().addOnCompleteListener(new MainToSocialListener(activity));
    }

    /**
     * Switches the rating dialog from its animated prompt to the message view. It relies on fields
     * that showRateDialog assigns, so it can only run after that dialog has been inflated.
     */
    public static void updateRateViews(MainActivity mainActivity) {
        mainActivity.dummyView.setVisibility(View.VISIBLE);
        mainActivity.img_gif.setVisibility(View.GONE);
        mainActivity.txt_rate_title.setVisibility(View.GONE);
        mainActivity.txt_rate_message.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the list adapter over ResumeCache.savedResumes, wiring the callback classes instead
     * of the inline listeners that populateResumeList installs. The inline item listener calls it
     * when the adapter reports a data change.
     */
    public static void initResumeList(MainActivity activity) {

        resumeAdapter = new ResumeListAdapter(ResumeCache.savedResumes, activity, activity, new MainActivityCallback(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        activity.binding.rvallresumeuser.setLayoutManager(layoutManager);
        activity.binding.rvallresumeuser.setAdapter(resumeAdapter);
        resumeAdapter.adapterListener = new MainScreenCallback(activity);
    }

    /**
     * Shows the share-type chooser for the list item at position. shareType is a one-element
     * array, so the option listeners can change the choice in place; it starts as the PDF option.
     */
    public static void showShareDialog(MainActivity activity, int position) {

        final String[] shareType = {"shareTypePdf"};
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_share_resume);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        BaseActivityScreen.applyStoredLanguage(activity);

        ImageView imgTickPdf = dialog.findViewById(R.id.imgTickPdf);
        ImageView imgTickLink = dialog.findViewById(R.id.imgTickLink);
        LinearLayout llPdf = dialog.findViewById(R.id.llPdf);
        LinearLayout llLink = dialog.findViewById(R.id.llLink);

        llPdf.setOnClickListener(new ShareTypePdfButtonListener(imgTickPdf, imgTickLink, shareType));
        llLink.setOnClickListener(new ShareTypeLinkClickListener(imgTickPdf, imgTickLink, shareType));

        LinearLayout llCancel = dialog.findViewById(R.id.llCancel);
        LinearLayout llShare = dialog.findViewById(R.id.llShare);

        llCancel.setOnClickListener(new HideDialogListener(dialog));

        // This is the same array instance the two option listeners hold, so whatever option they
        // last set is what this listener sees.
        llShare.setOnClickListener(new ShareResumeClickListener(activity, dialog, shareType, position));

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Shows the export-name dialog, prefilled from title. The list listener stores
     * selectedResumeId just before calling this, so the export started from the dialog can
     * identify the resume.
     */
    public static void showRenameDialog(MainActivity activity, String title) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_download_resume_name);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        BaseActivityScreen.applyStoredLanguage(activity);

        // Capitalize the suggested file name, or fall back to a default one
        String resumeName = "Jhon's Resume";
        // An empty title falls back to the default name. A non-empty title has at least one
        // character, so substring(0, 1) always has something to take.
        if (title.isEmpty()) {
            resumeName = "Jhon's Resume";
        } else {
            // For example "my cv" becomes "My cv"; only the first character changes.
            resumeName = title.substring(0, 1).toUpperCase() + title.substring(1);
        }

        EditText etResumeName = dialog.findViewById(R.id.etResumeName);
        etResumeName.setText(resumeName);
        LinearLayout llCancel = dialog.findViewById(R.id.llCancel);
        LinearLayout llExport = dialog.findViewById(R.id.llExport);


        llCancel.setOnClickListener(new FileNameCancelListener(dialog));

        // The listener receives the text field itself, not its current text, so edits made before
        // pressing export are available to it.
        llExport.setOnClickListener(new DownloadResumeClickListener(activity, etResumeName, dialog));
        dialog.show();
    }

    /**
     * Called by networkListener when connectivity returns. It reruns onResume, which reapplies the
     * stored language but reloads no data.
     */
    @Override
    public final void onNetworkAvailable() {
        onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate works in a fixed order: language and layout, update checks, maintenance notice,
        // an optional screenshot or click-event upload, button wiring, the sign-in client, a
        // native ad request, and finally one of three start paths chosen by the stored token.
        super.onCreate(savedInstanceState);
        BaseActivityScreen.applyStoredLanguage(this);
        binding = DashboardBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The returned device info is dropped here; duplicateResume uses the same call's result
        // when it builds a copy.
        EventTracker.buildDeviceInfo(MainActivity.this);


        /*-------------------------app update-----------------------*/

        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new UpdateCheckListener(this));

        // Independently of the remote config check, asks the in-app update library for update
        // info. It starts the immediate flow when such an update is available and allowed, and the
        // flow's result returns to onActivityResult with REQUEST_CODE_UPDATE. A failure to send
        // the flow's intent is ignored.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this,
                            REQUEST_CODE_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        });

        pdfViewer = new PdfOpener(this);
        supportButton = findViewById(R.id.btnPreviewMessage);
        supportButtonNoAd = findViewById(R.id.btnPreviewMessage1);
        LinearLayout llNative = findViewById(R.id.llNative);
        // The unboxed preference must be false and the maintenance text non-empty for the notice
        // to appear; with no text stored, nothing is shown.
        Boolean notshow = AppUtils.getBooleanPref(this, "maintenance");
        if (!notshow && !AppUtils.getStringPref(this, "maintenance_text", "").isEmpty()) {

            String message = AppUtils.getStringPref(this, "maintenance_text", "");
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> dialog.dismiss();

            try {
                // The notice is not cancelable, so only its Ok button, which just dismisses it,
                // closes it; any error while building or showing it is ignored.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                builder.setTitle("Maintenance");
                builder.setMessage(message);
                builder.setPositiveButton("Ok", dialogClickListener);
                builder.setCancelable(false);
                builder.show();
            } catch (Exception e) {
            }

        }

        // Diagnostics run inside one try block: either a screenshot upload or a click-event
        // upload, never both. Any exception is swallowed so startup carries on.
        try {
            boolean isShowScreenShot = AppUtils.getBooleanPref(this, "is_show_screen_shot");
            if (isShowScreenShot) {
                final View rootView = getWindow().getDecorView().getRootView();

                // Pre-draw fires after layout, when the decor view first has a size to capture.
                rootView.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first, so it runs at most once. If
                                // that first pass reports zero width or height, this instance
                                // takes no capture. Returning true lets the frame draw either way.
                                rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                                if (rootView.getWidth() == 0 || rootView.getHeight() == 0) {
                                    return true;
                                }

                                // Draws the view hierarchy into an ARGB_8888 bitmap of the
                                // window's size on the main thread; only the file write and the
                                // upload move to a worker thread.
                                screenshot = Bitmap.createBitmap(rootView.getWidth(),
                                        rootView.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(screenshot);
                                rootView.draw(canvas);

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Always the same cache file, so each capture overwrites
                                        // the previous one.
                                        File f = new File(getCacheDir(), "MainActivity".concat(".png"));

                                        try {
                                            if (screenshot != null) {
                                                // An IOException while writing skips the upload and
                                                // is ignored.
                                                FileOutputStream fos = new FileOutputStream(f);
                                                screenshot.compress(Bitmap.CompressFormat.PNG, 10, fos);
                                                fos.close();
                                                // The file is sent as the multipart part named
                                                // "image". Any HTTP response clears the stored click
                                                // events on the main thread, while a network failure
                                                // leaves them in place.
                                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                                                MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                                                        f.getName(), requestBody);
                                                UploadService apiService = RetrofitClient.createRetrofit(MainActivity.this, true).create(UploadService.class);
                                                Call<CreateGuestResponse> call = apiService.uploadScreenImage(body);
                                                call.enqueue(new Callback<CreateGuestResponse>() {
                                                    @Override
                                                    public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AppUtils.saveClickEvents(MainActivity.this, null);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure(Call<CreateGuestResponse> call, Throwable t) {
                                                    }
                                                });

                                            }

                                        } catch (IOException e) {

                                        }

                                    }
                                }).start();
                                return true;
                            }
                        });
            } else {
                // Without the screenshot option, this preference logs a click event and uploads
                // the stored events from a background thread.
                if (AppUtils.getBooleanPref(this, "is_show_screen_view")) {
                    LanguageActivity.logClickEvent(MainActivity.this, "", "");
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Only the first stored event is sent, and a null or empty list sends
                            // nothing. A response with any status clears the whole store on the
                            // main thread.
                            ArrayList<ClickEvent> list = AppUtils.loadClickEvents();
                            UploadService uploadService = RetrofitClient.createRetrofit(MainActivity.this, true).create(UploadService.class);
                            if (list != null && list.size() != 0 && list.get(0) != null) {
                                uploadService.sendClickEvent(list.get(0)).enqueue(new Callback<CreateGuestResponse>() {
                                    @Override
                                    public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AppUtils.saveClickEvents(MainActivity.this, null);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CreateGuestResponse> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    };

                    Thread thread = new Thread(runnable);
                    thread.start();

                }
            }
        } catch (Exception e) {
        }


        // The showAd preference picks which of the two support buttons is visible; both open the
        // same support page the same way.
        if (AppUtils.getBooleanPrefWithDefault(this, "showAd", false)) {
            supportButton.setVisibility(View.VISIBLE);
            supportButtonNoAd.setVisibility(View.GONE);

        } else {
            supportButton.setVisibility(View.GONE);
            supportButtonNoAd.setVisibility(View.VISIBLE);
        }

        // Logs the analytics event with the current time as its value before opening the support
        // page. A RESULT_OK return triggers the click-event upload in onActivityResult.
        supportButton.setOnClickListener(view -> {
            String supportUrl = AppUtils.getStringPref(MainActivity.this, "support", "");
            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Support", "click_on_support_menu", String.valueOf(System.currentTimeMillis()));
            Intent intent = new Intent(MainActivity.this, MenuActivity.class);
            intent.putExtra("activity", "support");
            intent.putExtra("url", supportUrl);
            startActivityForResult(intent, REQUEST_CODE);
        });


        supportButtonNoAd.setOnClickListener(view -> {
            String supportUrl = AppUtils.getStringPref(MainActivity.this, "support", "");
            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Support", "click_on_support_menu", String.valueOf(System.currentTimeMillis()));
            Intent intent = new Intent(MainActivity.this, MenuActivity.class);
            intent.putExtra("activity", "support");
            intent.putExtra("url", supportUrl);
            startActivityForResult(intent, REQUEST_CODE);
        });


        // callmelanguage comes from the launching intent. When no Google account is signed in,
        // extras of any kind force it to true further down.
        if ((getIntent().getExtras() != null)) {
            callmelanguage = getIntent().getBooleanExtra("callmelanguage", false);
        }

        adsContainer = findViewById(R.id.lnr_ads);

        // The client asks for an ID token for the server client id and for the email. logout signs
        // out through this client, so it must exist before the profile menu is used.
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // All four start controls and the profile button are routed through onClick and share its
        // debounce.
        binding.btnAddResume.setOnClickListener(this);
        binding.llCreateResumeFromScratch.setOnClickListener(this);
        binding.llCreateResumeFromAi.setOnClickListener(this);
        binding.llMyResume.setOnClickListener(this);

        binding.appbarLayout.btnProfile.setOnClickListener(this);

        // A null photo URL throws inside the try and is ignored, so nothing is loaded into the
        // profile image.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            try {
                String imageUrl = account.getPhotoUrl().toString();
                // The "=s96" segment of the URL is swapped for "=s512"; a URL without that segment
                // loads unchanged.
                String newImageUrl = imageUrl.replace("=s96", "=s512");
                Glide.with(this)
                        .load(Uri.parse(newImageUrl))
                        .circleCrop()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(binding.appbarLayout.ivProfilePicture);


            } catch (Exception e) {
            }

        } else {
            if (getIntent().getExtras() != null) {
                callmelanguage = true;
            }
        }

        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdkVersion = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;

        // Device details are written to the log at error level under TAG.
        Log.e(TAG, "getAllDeviceHardwareInfo:.... " + brand + "  " + model + "  " + sdkVersion + "  " + manufacturer);

        EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_EVT_MainScreen", "open_screen_time", String.valueOf(System.currentTimeMillis()));

        adsContainer = findViewById(R.id.lnr_ads);
        // A native ad is requested only when both the native and the general ad preferences are
        // on, the ad type is "g", no shared mainNativeAd exists, and this instance has not asked
        // before. The adx_enable preference selects the callback class and the ad unit preference
        // key; both keys fall back to the same default unit.
        if (AppUtils.getBooleanPref(MainActivity.this, "is_show_native") && AppUtils.getBooleanPref(MainActivity.this, "showAd")) {
            String type = AppUtils.getStringPref(MainActivity.this,
                    "adType",
                    "g");

            if (type.equals("g") && mainNativeAd == null) {
                if (AppUtils.getBooleanPrefWithDefault(this, "adx_enable", false)) {
                    if (!isAdRequested) {
                        isAdRequested = true;
                        AdManager.loadNativeAd(
                                getApplicationContext(),
                                new MainAdxNativeAdCallback(this),
                                AppUtils.getStringPref(MainActivity.this,
                                        "native_adx_template_screen",
                                        "/6499/example/native")
                        );
                    }
                } else {
                    if (!isAdRequested) {
                        isAdRequested = true;
                        AdManager.loadNativeAd(
                                getApplicationContext(),
                                new MainGoogleNativeAdCallback(this),
                                AppUtils.getStringPref(MainActivity.this,
                                        "native_google_template_screen",
                                        "/6499/example/native")
                        );
                    }
                }
            }
        }


        // The stored token picks the start path. A null or empty token falls through to the end of
        // the method: empty state, native ads and a guest token request. A non-empty token with
        // is_first_time set shows the empty state once and clears the flag, so the next launch
        // fetches the list. Any other token shows the list and fetches it.
        String token = AppUtils.getStringPref(MainActivity.this, "resume_token", "");


        if (token == null) {
            binding.emptyResumeImage.setVisibility(View.VISIBLE);
            binding.llFullEmpty.setVisibility(View.VISIBLE);
            binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
            binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
            binding.llMyResume.setVisibility(View.VISIBLE);
            binding.btnAddResume.setVisibility(View.GONE);
        } else {
            if (token.isEmpty()) {
                binding.emptyResumeImage.setVisibility(View.VISIBLE);
                binding.llFullEmpty.setVisibility(View.VISIBLE);
                binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                binding.btnAddResume.setVisibility(View.GONE);
                binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                binding.llMyResume.setVisibility(View.VISIBLE);

            } else {
                if (AppUtils.getBooleanPrefWithDefault(MainActivity.this, "is_first_time", false)) {
                    binding.emptyResumeImage.setVisibility(View.VISIBLE);
                    binding.llFullEmpty.setVisibility(View.VISIBLE);
                    binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                    binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                    binding.llMyResume.setVisibility(View.VISIBLE);
                    binding.rvallresumeuser.setVisibility(View.GONE);
                    binding.btnAddResume.setVisibility(View.GONE);
                    supportButton.setVisibility(View.VISIBLE);
                    supportButtonNoAd.setVisibility(View.GONE);
                    loadNativeAdSection();
                    // Because the flag is cleared here, this early return skips both the fetch and
                    // the guest token request only on this launch.
                    AppUtils.putBooleanPref(this, "is_first_time", false);
                    return;

                } else {
                    binding.emptyResumeImage.setVisibility(View.GONE);
                    binding.llFullEmpty.setVisibility(View.GONE);
                    binding.llCreateResumeFromScratch.setVisibility(View.GONE);
                    binding.llCreateResumeFromAi.setVisibility(View.GONE);
                    binding.llMyResume.setVisibility(View.GONE);
                    binding.btnAddResume.setVisibility(View.VISIBLE);
                    binding.rvallresumeuser.setVisibility(View.VISIBLE);
                    supportButton.setVisibility(View.VISIBLE);
                    supportButtonNoAd.setVisibility(View.GONE);

                    // Returns so that the guest-token request below runs only for a missing or
                    // empty token.
                    fetchResumes();
                    return;
                }
            }
        }
        // Reached only with a null or empty token: the list stays hidden and the standalone ad
        // area is loaded while a guest session is requested.
        binding.rvallresumeuser.setVisibility(View.GONE);
        supportButton.setVisibility(View.VISIBLE);
        supportButtonNoAd.setVisibility(View.GONE);
        loadNativeAdSection();
        requestGuestToken();

    }

    /**
     * Fetches a guest session for this device with a blocking OkHttp call on a new thread. On
     * success it stores the profile fields, the user type "guest", the token and the user id,
     * clears refresh_flag and is_first_time, and copies the token into ResumeData.token; it
     * changes no views. An I/O error, or a runtime failure such as a missing result object, posts
     * a retry dialog whose button calls this method again, so each retry starts a new thread.
     */
    public final void requestGuestToken() {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        String baseUrl = AppUtils.getStringPref(this, "baseURL", "https://api.cvbuilder.example");

        // The ANDROID_ID secure setting is appended, unencoded, as the deviceId query value after
        // the stored base URL.
        String url = baseUrl + "/api/token?deviceId=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "text/plain")
                .build();
        // The call blocks, so it runs on its own thread; the preference writes below happen on
        // that thread too.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    okhttp3.Response response = client.newCall(request).execute();
                    Gson gson = new Gson();
                    // Reading the body consumes it. A null body, or text Gson cannot map, ends in
                    // a runtime exception that the catch below turns into the retry dialog.
                    CreateGuestResponse apiResponse = gson.fromJson(response.body().string(), CreateGuestResponse.class);

                    // Every getResult() call reads the same parsed result; a null result throws at
                    // this first call and takes the retry path before anything is stored.
                    String token = apiResponse.getResult().getToken();
                    String avatar = apiResponse.getResult().getImage();
                    String firstName = apiResponse.getResult().getFirstName();
                    String lastName = apiResponse.getResult().getLastName();
                    String email = apiResponse.getResult().getEmail();
                    String user_id = apiResponse.getResult().getUserId();
                    AppUtils.saveString(MainActivity.this, "resume_first_name", firstName);
                    AppUtils.saveString(MainActivity.this, "resume_last_name", lastName);
                    AppUtils.saveString(MainActivity.this, "resume_image", avatar);
                    AppUtils.saveString(MainActivity.this, "resume_email", email);
                    AppUtils.saveString(MainActivity.this, "resume_user_type", "guest");
                    AppUtils.saveString(MainActivity.this, "resume_token", token);
                    AppUtils.saveString(MainActivity.this, "user_id", user_id);
                    AppUtils.putBooleanPref(MainActivity.this, "refresh_flag", false);
                    AppUtils.putBooleanPref(MainActivity.this, "is_first_time", false);

                    ResumeData.token = token;

                } catch (IOException | RuntimeException e) {
                    // A failed call or an answer without a guest result: the retry dialog has to
                    // be shown from the main thread
                    runOnUiThread(() -> AlertHelper.showErrorDialog(MainActivity.this, getString(R.string._service_unavalable), (dialog, which) -> requestGuestToken()));
                }
            }
        }).start();

    }

    /**
     * Builds the star rating dialog and keeps its views in fields so updateRateViews and the five
     * star listeners can change them. Each star listener receives all five stars, so it can redraw
     * the whole row. Rate Now is handed the dialog through RateDialogClickListener, and Later only
     * dismisses it. Any exception while building it is ignored, and then no dialog appears.
     */
    private void showRateDialog() {
        try {
            View view = View.inflate(MainActivity.this, R.layout.rating_dialogue_layout, null);
            final AlertDialog mDialog = new AlertDialog.Builder(MainActivity.this)
                    .setView(view)
                    .setCancelable(true)
                    .create();
            Button btn_rate_now = view.findViewById(R.id.btn_rate_now);
            Button btn_later = view.findViewById(R.id.btn_later);
            ImageView star1 = view.findViewById(R.id.star1);
            ImageView star2 = view.findViewById(R.id.star2);
            ImageView star3 = view.findViewById(R.id.star3);
            ImageView star4 = view.findViewById(R.id.star4);
            ImageView star5 = view.findViewById(R.id.star5);
            dummyView = view.findViewById(R.id.dummyView);
            img_gif = view.findViewById(R.id.img_gif);
            txt_rate_title = view.findViewById(R.id.txt_rate_title);
            txt_rate_message = view.findViewById(R.id.txt_rate_message);

            // The hand animation plays in img_gif until updateRateViews hides it.
            Glide.with(MainActivity.this).asGif()
                    .load(R.drawable.hand)
                    .into(img_gif);


            star1.setOnClickListener(new HatedItRatingListener(MainActivity.this, star1, star2, star3, star4, star5));
            star2.setOnClickListener(new DislikeRatingListener(MainActivity.this, star1, star2, star3, star4, star5));
            star3.setOnClickListener(new OkRatingListener(MainActivity.this, star1, star2, star3, star4, star5));
            star4.setOnClickListener(new FourStarClickListener(MainActivity.this, star1, star2, star3, star4, star5));
            star5.setOnClickListener(new FiveStarClickListener(MainActivity.this, star1, star2, star3, star4, star5));


            btn_rate_now.setOnClickListener(new RateDialogClickListener(MainActivity.this, mDialog));
            btn_later.setOnClickListener(new DialogDismissListener(mDialog));

            mDialog.show();
        } catch (Exception e) {
        }

    }


    /**
     * Does not call super, so back never closes the screen directly; only the Yes button, handled
     * by ExitAppDialogListener, can. The dialog is not cancelable, so the user must pick an
     * answer.
     */
    @Override
    public final void onBackPressed() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(R.string.are_you_sure)
                .setCancelable(false)
                .setPositiveButton(R.string._yes, new ExitAppDialogListener(MainActivity.this))
                .setNegativeButton(getResources().getString(R.string._no), new CancelDialogClickListener());

        AlertDialog alert = dialog.create();
        alert.show();
        // Dialog buttons exist only after show(), so their colours are set after it.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));

    }

    /**
     * Handles three request codes in turn, each block checking its own code; super is called at
     * the end for every result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            // Declining or failing the immediate update only shows a toast; no new update request
            // is made until the next onCreate.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
            }

        }

        // Clears the stored click events first, so only events logged afterwards, such as the
        // return event logged next, remain for the upload. A worker thread then sends the first
        // stored event. Any HTTP response clears the store again, and a network failure keeps it.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            AppUtils.saveClickEvents(MainActivity.this, null);

            LanguageActivity.logClickEvent(MainActivity.this, "select_back_main", "");

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<ClickEvent> list = AppUtils.loadClickEvents();
                    if (list == null || list.isEmpty() || list.get(0) == null) return;
                    UploadService uploadService = RetrofitClient.createRetrofit(MainActivity.this, true).create(UploadService.class);
                    uploadService.sendClickEvent(list.get(0)).enqueue(new Callback<CreateGuestResponse>() {
                        @Override
                        public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.saveClickEvents(MainActivity.this, null);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<CreateGuestResponse> call, Throwable t) {

                        }
                    });
                }
            }).start();


        }
        // Also reached by TemplateActivity results started with request code 2; without
        // pendingGoogleSignIn set, nothing happens here.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                Log.d("frhyghfhhfghfhhhf", "onActivityResult: ");
                if (pendingGoogleSignIn) {
                    BaseActivityScreen.applyStoredLanguage(this);
                    pendingGoogleSignIn = false;
                    // The sign-in client is rebuilt with the same options as in onCreate before
                    // the views are refreshed for the new account.
                    GoogleSignInOptions gso =
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(getString(R.string.server_client_id))
                                    .requestEmail()
                                    .build();

                    googleSignInClient = GoogleSignIn.getClient(this, gso);

                    // Non-null when the user is already signed in with Google
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

                    if (account != null) {
                        try {
                            String imageUrl = account.getPhotoUrl().toString();
                            String newImageUrl = imageUrl.replace("=s96", "=s512");
                            Glide.with(this)
                                    .load(Uri.parse(newImageUrl))
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_image_placeholder)
                                    .into(binding.appbarLayout.ivProfilePicture);


                        } catch (Exception e) {
                        }

                    } else {
                        if (getIntent().getExtras() != null) {
                            callmelanguage = true;
                        }
                    }
                    // Same support-button choice as in onCreate; several branches below override
                    // it with the ad-supported button.
                    if (AppUtils.getBooleanPrefWithDefault(this, "showAd", false)) {
                        supportButton.setVisibility(View.VISIBLE);
                        supportButtonNoAd.setVisibility(View.GONE);
                    } else {
                        supportButton.setVisibility(View.GONE);
                        supportButtonNoAd.setVisibility(View.VISIBLE);
                    }

                    // Repeats onCreate's token choice, with two differences. A null or empty token
                    // hides the list and requests a guest token within one branch, and no branch
                    // returns early.
                    String token = AppUtils.getStringPref(this, "resume_token", "");


                    if (token == null || token.isEmpty()) {
                        binding.emptyResumeImage.setVisibility(View.VISIBLE);
                        binding.llFullEmpty.setVisibility(View.VISIBLE);
                        binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                        binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                        binding.llMyResume.setVisibility(View.VISIBLE);
                        binding.rvallresumeuser.setVisibility(View.GONE);
                        supportButton.setVisibility(View.VISIBLE);
                        supportButtonNoAd.setVisibility(View.GONE);
                        loadNativeAdSection();
                        requestGuestToken();


                    } else {
                        if (AppUtils.getBooleanPrefWithDefault(this, "is_first_time", false)) {
                            binding.emptyResumeImage.setVisibility(View.VISIBLE);
                            binding.llFullEmpty.setVisibility(View.VISIBLE);
                            binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                            binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                            binding.llMyResume.setVisibility(View.VISIBLE);
                            binding.rvallresumeuser.setVisibility(View.GONE);
                            supportButton.setVisibility(View.VISIBLE);
                            supportButtonNoAd.setVisibility(View.GONE);

                            loadNativeAdSection();
                            // Clearing the flag makes the next sign-in result or launch go to the
                            // fetching branch.
                            AppUtils.putBooleanPref(this, "is_first_time", false);
                        } else {
                            binding.emptyResumeImage.setVisibility(View.GONE);
                            binding.llFullEmpty.setVisibility(View.GONE);
                            binding.llCreateResumeFromScratch.setVisibility(View.GONE);
                            binding.llCreateResumeFromAi.setVisibility(View.GONE);
                            binding.llMyResume.setVisibility(View.GONE);
                            binding.btnAddResume.setVisibility(View.VISIBLE);
                            binding.rvallresumeuser.setVisibility(View.VISIBLE);
                            supportButton.setVisibility(View.VISIBLE);
                            supportButtonNoAd.setVisibility(View.GONE);

                            fetchResumes();

                        }
                    }
                }

            }
        }


        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {

        // Example: a click accepted at 5000 ms elapsed blocks one at 5600 ms and allows one at
        // 6100 ms. Ignored clicks do not move lastClickTime, so steady tapping is still let
        // through once per second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        EditAdListener listener;

        // Every case that reaches the interstitial call assigns listener, and the default case
        // returns, which keeps listener definitely assigned at that call.
        switch (view.getId()) {
            case R.id.btnProfile:
                // The popup is themed through a ContextThemeWrapper and anchored to the profile
                // button.
                ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.popupMenu);
                PopupMenu popup = new PopupMenu(ctw, binding.appbarLayout.btnProfile);
                popup.getMenuInflater().inflate(R.menu.user_icon_menu, popup.getMenu());

                MenuItem signOut = popup.getMenu().findItem(R.id.action_logout);

                SpannableString signOutSpanString;
                ForegroundColorSpan colorSpan;
                // The same menu item reads Log out in red for a manually logged-in user and Sign
                // in in green otherwise; its click handler repeats the same check.
                if (AppUtils.getBooleanPref(MainActivity.this, "IS_ALREADY_USER_MANUALLY_LOGGED")) {
                    signOutSpanString = new SpannableString(getResources().getString(R.string.log_out));
                    colorSpan = new ForegroundColorSpan(MainActivity.this.getResources().getColor(R.color.red));
                } else {
                    signOutSpanString = new SpannableString(getString(R.string._sing_in));
                    colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.green));
                }
                // The colour span covers the whole label, from index 0 to its length, with flags
                // 0.
                signOutSpanString.setSpan(colorSpan, 0, signOutSpanString.length(), 0);
                signOut.setTitle(signOutSpanString);

                // Each page item is hidden when its stored URL equals the empty string. Because
                // Objects.equals is used, a null preference keeps the item visible.
                final String about = AppUtils.getStringPref(MainActivity.this, "about", "");
                final String faq = AppUtils.getStringPref(MainActivity.this, "faq", "");
                final String privacy = AppUtils.getStringPref(MainActivity.this, "privacy", "");
                final String terms = AppUtils.getStringPref(MainActivity.this, "terms", "");
                final String support = AppUtils.getStringPref(MainActivity.this, "support", "");

                Menu popupMenu = popup.getMenu();
                if (Objects.equals(about, "")) {
                    popupMenu.findItem(R.id.action_about).setVisible(false);
                }
                if (Objects.equals(faq, "")) {
                    popupMenu.findItem(R.id.action_faq).setVisible(false);
                }
                if (Objects.equals(privacy, "")) {
                    popupMenu.findItem(R.id.action_privacy).setVisible(false);
                }
                if (Objects.equals(terms, "")) {
                    popupMenu.findItem(R.id.action_terms).setVisible(false);
                }
                if (Objects.equals(support, "")) {
                    popupMenu.findItem(R.id.action_support).setVisible(false);
                }

                popup.setOnMenuItemClickListener(item -> {
                    Intent intent;
                    switch (item.getItemId()) {
                        // A manually logged-in user is logged out here, and anyone else is sent to
                        // SocialActivity. Both paths return before the shared launch at the end of
                        // the switch.
                        case R.id.action_logout:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_logout_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Logout", "click_on_logout_menu", String.valueOf(System.currentTimeMillis()));
                            if (AppUtils.getBooleanPref(MainActivity.this, "IS_ALREADY_USER_MANUALLY_LOGGED")) {
                                logout(MainActivity.this);
                                return true;
                            }
                            startActivity(new Intent(MainActivity.this, SocialActivity.class));
                            return true;
                        case R.id.action_language:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_language_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Language", "click_on_change_language_menu", String.valueOf(System.currentTimeMillis()));

                            // The language screen is opened with the application context and
                            // needSlider set to false.
                            intent = new Intent(getApplicationContext(), LanguageActivity.class);
                            intent.putExtra("needSlider", false);
                            break;
                        case R.id.action_privacy:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_privacy_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Privacy", "click_on_privacy_menu", String.valueOf(System.currentTimeMillis()));

                            intent = new Intent(MainActivity.this, MenuActivity.class);
                            intent.putExtra("activity", "privacy");
                            intent.putExtra("url", privacy);
                            break;

                        case R.id.action_terms:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_terms_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Terms", "click_on_terms_menu", String.valueOf(System.currentTimeMillis()));

                            intent = new Intent(MainActivity.this, MenuActivity.class);
                            intent.putExtra("activity", "terms");
                            intent.putExtra("url", terms);
                            break;
                        case R.id.action_about:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_about_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_About", "click_on_about_menu", String.valueOf(System.currentTimeMillis()));

                            intent = new Intent(MainActivity.this, MenuActivity.class);
                            intent.putExtra("activity", "about");
                            intent.putExtra("url", about);
                            break;

                        case R.id.action_faq:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_faq_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_FAQ", "click_on_faq_menu", String.valueOf(System.currentTimeMillis()));

                            intent = new Intent(MainActivity.this, MenuActivity.class);
                            intent.putExtra("activity", "faq");
                            intent.putExtra("url", faq);
                            break;


                        case R.id.action_support:

                            AppUtils.saveClickEvents(MainActivity.this, null);

                            LanguageActivity.logClickEvent(MainActivity.this, "select_support_menu", "");

                            EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_PopUpMenu_Support", "click_on_support_menu", String.valueOf(System.currentTimeMillis()));

                            intent = new Intent(MainActivity.this, MenuActivity.class);
                            intent.putExtra("activity", "support");
                            intent.putExtra("url", support);
                            break;

                        // Unlisted items are consumed without opening anything.
                        default:
                            return true;
                    }
                    // Cases that break fall through to this one launch with REQUEST_CODE, so a
                    // RESULT_OK return uploads the first stored click event.
                    startActivityForResult(intent, REQUEST_CODE);
                    return true;
                });
                popup.show();
                return;

            case R.id.llCreateResumeFromScratch:

                // The scratch and AI cards start TemplateActivity with request code 2, the same
                // value as RC_SIGN_IN. My Resume uses REQUEST_CODE, and the add button uses plain
                // startActivity, so it gets no result. Logging and navigation for each card run
                // only once the interstitial closes.
                selectedOption = 1;

                listener = new EditAdListener() {
                    @Override
                    public void onAdClosed() {
                        ProgressDialogs.dismissProgress(MainActivity.this);
                        AppUtils.saveClickEvents(MainActivity.this, null);

                        LanguageActivity.logClickEvent(MainActivity.this, "select_main_scratch", "");

                        EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_Scratch", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(MainActivity.this, TemplateActivity.class);
                        intent.putExtra("type", "New");
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onAdShown() {

                    }
                };

                break;

            case R.id.btnAddResume:

                selectedOption = 4;
                listener = new EditAdListener() {
                    @Override
                    public void onAdClosed() {


                        AppUtils.saveClickEvents(MainActivity.this, null);

                        LanguageActivity.logClickEvent(MainActivity.this, "select_main_add_resume", "");

                        ProgressDialogs.dismissProgress(MainActivity.this);
                        EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_Add_Resume", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(MainActivity.this, TemplateActivity.class);
                        intent.putExtra("type", "New");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShown() {

                    }
                };
                break;

            case R.id.llMyResume:
                selectedOption = 3;

                listener = new EditAdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.saveClickEvents(MainActivity.this, null);

                        LanguageActivity.logClickEvent(MainActivity.this, "select_main_my_resume", "");

                        ProgressDialogs.dismissProgress(MainActivity.this);
                        EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_My_Resume", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(MainActivity.this, TemplateActivity.class);
                        intent.putExtra("type", "New");
                        startActivityForResult(intent, REQUEST_CODE);

                    }

                    @Override
                    public void onAdShown() {

                    }
                };
                break;

            case R.id.llCreateResumeFromAi:
                selectedOption = 2;

                listener = new EditAdListener() {
                    @Override
                    public void onAdClosed() {

                        AppUtils.saveClickEvents(MainActivity.this, null);

                        LanguageActivity.logClickEvent(MainActivity.this, "select_main_chatgpt", "");

                        ProgressDialogs.dismissProgress(MainActivity.this);
                        EventTracker.logAnalyticsEvent(MainActivity.this, "N_53_CLICK_Main_Screen_ChatGPT", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(MainActivity.this, TemplateActivity.class);
                        intent.putExtra("type", "New");
                        startActivityForResult(intent, 2);

                    }

                    @Override
                    public void onAdShown() {

                    }
                };

                break;

            default:
                return;
        }

        // The interstitial placement preference is read on every accepted tap; the listener's
        // onAdClosed carries out the chosen action.
        AdManager.showResumeInterstitial(MainActivity.this, listener, AppUtils.getStringPref(MainActivity.this,
                "interstitial_fb_add_resume",
                "YOUR_PLACEMENT_ID"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseActivityScreen.applyStoredLanguage(this);

    }

    /**
     * Registers the connectivity receiver before super.onStart. Each start is paired with an
     * unregister in onStop, so registrations do not pile up across start and stop cycles.
     */
    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkListener, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(networkListener);
        super.onStop();
    }

    /**
     * Only the first grant result is checked, which is the write permission in the order
     * exportWithPermission asks for. A grant restarts the export with selectedResumeId, and that
     * path checks the permissions again.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            exportWithPermission(selectedResumeId);
        }
    }

    /**
     * Dismisses any progress dialog, then exports directly on versions after Q, or at Q and below
     * when either storage permission is not denied. Otherwise it requests both permissions and
     * lets onRequestPermissionsResult continue. Example: on API 29 with both denied, the request
     * is made, and a grant of the write permission calls this method again, which then exports.
     */
    public final void exportWithPermission(String resumeId) {
        ProgressDialogs.dismissProgress(MainActivity.this);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {
            exportPdf(resumeId);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Starts the download through EventTracker with the current downloadFileName, passing a
     * MainContentCallback as its callback.
     */
    public final void exportPdf(String resumeId) {
        EventTracker.startDownload(resumeId, this, downloadFileName, new MainContentCallback(this));
    }

    /**
     * Copies the details, email, type and name of the cached entry at position into a new
     * AddResume, then saves it behind a progress dialog. position indexes
     * ResumeCache.savedResumes, the list the adapter shows, and an index outside it throws.
     */
    public final void duplicateResume(int position) {
        AppUtils.saveClickEvents(this, null);

        LanguageActivity.logClickEvent(this, "select_my_resume_duplicate", "");

        ArrayList<ResumeDetail> resumeDetails = ResumeCache.savedResumes.get(position).getResumeDetails();
        String email = ResumeCache.savedResumes.get(position).getMail();
        String resumeType = ResumeCache.savedResumes.get(position).getResumeType();
        String resumeName = ResumeCache.savedResumes.get(position).getResumeName();
        if (AppUtils.getBooleanPrefWithDefault(this, "issubscription", false)) {
            AppUtils.getBooleanPrefWithDefault(this, "Purchase_Remove_Ads", false).booleanValue();
        }
        // buildDeviceInfo is called again, so the copy carries the device info current at
        // duplication time.
        AddResume addResume = new AddResume(email, resumeType, resumeName, resumeDetails, EventTracker.buildDeviceInfo(this));
        saveResume(addResume, true);
    }

    /**
     * Shows the standalone native ad area only when both ad preferences are on. callmelanguage
     * picks style 2, otherwise style 1, and both use the native_fb_language placement preference.
     * With ads off, all three ad views are hidden.
     */
    public final void loadNativeAdSection() {
        if (AppUtils.getBooleanPref(MainActivity.this, "showAd") && AppUtils.getBooleanPref(this, "is_show_native")) {
            binding.rltAds.setVisibility(View.VISIBLE);

            if (callmelanguage) {
                AdChains.loadFacebookAd(
                        2,
                        this,
                        adsContainer,
                        binding.startNativeAdFacebook,
                        AppUtils.getStringPref(this, "native_fb_language", "YOUR_PLACEMENT_ID"));

            } else {
                int adStyle = 1;
                NativeAdLayout nativeAdLayout = binding.startNativeAdFacebook;
                LinearLayout container = adsContainer;
                String placementId = AppUtils.getStringPref(this, "native_fb_language", "YOUR_PLACEMENT_ID");

                AdChains.loadFacebookAd(
                        adStyle,
                        this,
                        container,
                        nativeAdLayout,
                        placementId);
            }
        } else {
            binding.startNativeAdFacebook.setVisibility(View.GONE);
            adsContainer.setVisibility(View.GONE);
            binding.rltAds.setVisibility(View.GONE);
        }
    }

    /**
     * setDuration after make overrides LENGTH_LONG and keeps the snackbar up for 8000 ms; its
     * action opens pdfFile and logs the view.
     */
    public final void showPdfSnackbar(final String pdfFile) {
        Snackbar.make(findViewById(android.R.id.content),
                        R.string.snackbar_pdfCreated,
                        Snackbar.LENGTH_LONG)
                .setAction(R.string.snackbar_viewAction, view -> {
                    pdfViewer.openPdf(pdfFile);
                    EventTracker.logAnalyticsEvent(MainActivity.this, "OpenPDF", "click_on_view_pdf_preview_screen", String.valueOf(System.currentTimeMillis()));
                })
                .setDuration(8000)
                .show();

    }

    /**
     * Posts addResume to the server and, on success, puts the returned resume at the head of the
     * cached lists and redraws the list. Any failure shows an error dialog whose retry button
     * calls this method with the same arguments.
     */
    public final void saveResume(AddResume addResume, boolean showProgress) {
        if (showProgress) {
            ProgressDialogs.showProgress(MainActivity.this);

        }

        UploadService apiService;

        apiService = RetrofitClient.createRetrofit(this, true).create(UploadService.class);

        Call<ResumeRespons> call = apiService.addResume(addResume);
        call.enqueue(new Callback<ResumeRespons>() {
            @Override
            public void onResponse(Call<ResumeRespons> call, Response<ResumeRespons> response) {
                ResumeRespons savedResume = response.body();
                ProgressDialogs.dismissProgress(MainActivity.this);
                // Success means the status message contains OK or the code is 200. A 503 gets the
                // service-unavailable text, and any other code gets a generic message.
                if (!(response.message().contains("OK") || response.code() == 200)) {
                    if (response.code() == 503) {
                        String message = getString(R.string._service_unavalable);
                        AlertHelper.showErrorDialog(MainActivity.this, message, (dialog2, which) -> saveResume(addResume, showProgress));
                    } else {
                        AlertHelper.showErrorDialog(MainActivity.this, "Something Went Wrong", (dialog2, which) -> saveResume(addResume, showProgress));
                    }
                } else {


                    // Example with ads on, localResumes [A, B] and saved resume N: draftResumes
                    // becomes [N, ad, A, B], localResumes becomes [N, A, B] once index 1 is
                    // removed, and savedResumes becomes [N, ad, A, B]. With ads off, all three
                    // become [N, A, B].
                    ResumeCache.draftResumes = new ArrayList<>();

                    ResumeCache.draftResumes.add(0, savedResume);
                    ResumeRespons adPlaceholder = new ResumeRespons();
                    adPlaceholder.selected = Boolean.TRUE;
                    // A placeholder is told apart from real entries by selected being TRUE.
                    if (AppUtils.isAdShown(MainActivity.this)) {
                        ResumeCache.draftResumes.add(1, adPlaceholder);
                    }
                    for (int i = 0; i < ResumeCache.localResumes.size(); i++) {
                        ResumeCache.draftResumes.add(ResumeCache.localResumes.get(i));
                    }

                    // localResumes keeps the resumes without the placeholder, so the next save
                    // starts from a list with no ad entry.
                    ResumeCache.localResumes = new ArrayList<>();
                    ResumeCache.localResumes.addAll(ResumeCache.draftResumes);

                    // Only the ad placeholder inserted above is taken out again
                    if (AppUtils.isAdShown(MainActivity.this) && ResumeCache.localResumes.size() != 1 && ResumeCache.localResumes.size() != 0)
                        ResumeCache.localResumes.remove(1);

                    ResumeCache.savedResumes = new ArrayList<>();
                    ResumeCache.savedResumes.addAll(ResumeCache.draftResumes);

                    // populateResumeList finds the placeholder already at index 1 and does not add
                    // a second one.
                    populateResumeList();
                }
            }

            @Override
            public void onFailure(Call<ResumeRespons> call, Throwable t) {
                ProgressDialogs.dismissProgress(MainActivity.this);

                AlertHelper.showErrorDialog(MainActivity.this, "Something Went Wrong", (dialog2, which) -> saveResume(addResume, showProgress));
            }
        });
    }


    /**
     * Loads all resumes for the session behind a progress dialog. The isFetching guard makes
     * repeated calls return at once while a request is in flight. The body replaces both
     * savedResumes and localResumes; only savedResumes gains an ad placeholder at index 1. An
     * empty list, an error status or a network failure leads to the empty state or a retry dialog,
     * and Unauthorized logs out.
     */
    public final void fetchResumes() {

        if (isFetching) {
            return;
        }
        isFetching = true;

        ProgressDialogs.showProgress(MainActivity.this);
        UploadService apiService =
                RetrofitClient.createRetrofit(this, true).create(UploadService.class);

        Call<List<ResumeRespons>> call = apiService.getAllResumes();
        call.enqueue(new Callback<List<ResumeRespons>>() {
            @Override
            public void onResponse(Call<List<ResumeRespons>> call, Response<List<ResumeRespons>> response) {
                List<ResumeRespons> list = response.body();

                if (response.message().contains("OK") || response.code() == 200) {
                    // Both caches become fresh lists holding the server's order.
                    ResumeCache.savedResumes = new ArrayList<>();
                    ResumeCache.savedResumes.addAll(list);

                    ResumeCache.localResumes = new ArrayList<>();
                    ResumeCache.localResumes.addAll(list);

                    if (ResumeCache.savedResumes.size() > 0) {
                        // With one resume [A] the placeholder is appended, giving [A, ad]; with
                        // [A, B] it is inserted, giving [A, ad, B].
                        if (AppUtils.isAdShown(MainActivity.this) && AppUtils.isNativeShown(MainActivity.this) && AppUtils.isAdShown(MainActivity.this)) {
                            ResumeRespons adPlaceholder = new ResumeRespons();
                            adPlaceholder.selected = Boolean.TRUE;
                            ResumeCache.savedResumes.add(1, adPlaceholder);
                        }
                        isFetching = false;
                        // The shared ad cache is cleared and replaced before the list is rebuilt.
                        AdChains.adCache.clear();
                        AdChains.adCache = new HashMap<>();
                        binding.btnAddResume.setVisibility(View.VISIBLE);
                        populateResumeList();
                    } else {
                        // An empty server list shows the start cards and loads the standalone
                        // native ad area.
                        isFetching = false;
                        binding.emptyResumeImage.setVisibility(View.VISIBLE);
                        binding.llFullEmpty.setVisibility(View.VISIBLE);
                        binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                        binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                        binding.llMyResume.setVisibility(View.VISIBLE);
                        binding.rvallresumeuser.setVisibility(View.GONE);
                        binding.btnAddResume.setVisibility(View.GONE);
                        supportButton.setVisibility(View.VISIBLE);
                        supportButtonNoAd.setVisibility(View.GONE);
                        loadNativeAdSection();
                    }
                    // The rating prompt appears only when the stored count is 1 or 2, no rating
                    // has been given, and ResumeCache.isSynced is true; nothing here changes the
                    // count.
                    int ratingCount = AppUtils.getIntPref(MainActivity.this, 0, "count_of_show_rate");
                    Boolean is_given_rate = AppUtils.getBooleanPrefWithDefault(MainActivity.this, "is_given_rate_by_user", false);

                    if ((ratingCount == 1 || ratingCount == 2) && !is_given_rate && ResumeCache.isSynced) {
                        showRateDialog();
                    }
                } else {
                    // A message containing Unauthorized logs out instead of showing an error
                    // dialog.
                    if (response.message().contains("Unauthorized")) {
                        isFetching = false;
                        logout(MainActivity.this);
                    } else {
                        isFetching = false;
                        // The 503 case shows a retry dialog over the empty state, but unlike the
                        // other error path it does not load the native ad section.
                        if (response.code() == 503) {
                            String message = getString(R.string._service_unavalable);
                            AlertHelper.showErrorDialog(MainActivity.this, message, (dialog2, which) -> fetchResumes());
                            binding.emptyResumeImage.setVisibility(View.VISIBLE);
                            binding.llFullEmpty.setVisibility(View.VISIBLE);
                            binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                            binding.btnAddResume.setVisibility(View.GONE);
                            binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                            binding.llMyResume.setVisibility(View.VISIBLE);
                            binding.rvallresumeuser.setVisibility(View.GONE);
                            supportButton.setVisibility(View.VISIBLE);
                            supportButtonNoAd.setVisibility(View.GONE);
                        } else {
                            binding.emptyResumeImage.setVisibility(View.VISIBLE);
                            binding.llFullEmpty.setVisibility(View.VISIBLE);
                            binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                            binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                            binding.llMyResume.setVisibility(View.VISIBLE);
                            binding.rvallresumeuser.setVisibility(View.GONE);
                            binding.btnAddResume.setVisibility(View.GONE);
                            supportButton.setVisibility(View.VISIBLE);
                            supportButtonNoAd.setVisibility(View.GONE);
                            loadNativeAdSection();

                        }
                    }
                }


                // Dismissed after every response branch; onFailure dismisses on its own.
                ProgressDialogs.dismissProgress(MainActivity.this);
            }

            @Override
            public void onFailure(Call<List<ResumeRespons>> call, Throwable t) {
                // The guard is reset before the retry dialog, so a retry can start a new fetch.
                isFetching = false;
                ProgressDialogs.dismissProgress(MainActivity.this);

                AlertHelper.showErrorDialog(MainActivity.this, "Something Went Wrong", (dialog2, which) -> fetchResumes());

            }
        });
    }


    /**
     * When savedResumes has entries, shows the list, ensures index 1 is a native-ad placeholder
     * when ads are enabled, and builds a new adapter with inline listeners. An empty cache shows
     * the start cards instead.
     */
    public final void populateResumeList() {
        if (ResumeCache.savedResumes.size() != 0) {
            binding.btnAddResume.setVisibility(View.VISIBLE);
            binding.emptyResumeImage.setVisibility(View.GONE);
            binding.llCreateResumeFromScratch.setVisibility(View.GONE);
            binding.llCreateResumeFromAi.setVisibility(View.GONE);
            binding.llMyResume.setVisibility(View.GONE);
            // The standalone ad area is hidden while the list is shown.
            binding.rltAds.setVisibility(View.GONE);
            binding.rvallresumeuser.setVisibility(View.VISIBLE);
            binding.llFullEmpty.setVisibility(View.GONE);
            supportButton.setVisibility(View.VISIBLE);
            supportButtonNoAd.setVisibility(View.GONE);
            // Position 1 holds the native ad placeholder
            if (ResumeCache.savedResumes.size() == 1) {
                // A single entry gets the placeholder appended, so it ends up at index 1.
                if (AppUtils.isAdShown(MainActivity.this) && AppUtils.isNativeShown(MainActivity.this) && AppUtils.isAdShown(MainActivity.this)) {
                    ResumeRespons adPlaceholder = new ResumeRespons();
                    adPlaceholder.selected = Boolean.TRUE;
                    ResumeCache.savedResumes.add(1, adPlaceholder);
                }

            } else {
                // An entry at index 1 with selected TRUE is already a placeholder, so no second
                // one is inserted.
                if (!ResumeCache.savedResumes.get(1).selected && AppUtils.isAdShown(MainActivity.this) && AppUtils.isNativeShown(MainActivity.this) && AppUtils.isAdShown(MainActivity.this)) {
                    ResumeRespons adPlaceholder = new ResumeRespons();
                    adPlaceholder.selected = Boolean.TRUE;
                    ResumeCache.savedResumes.add(1, adPlaceholder);
                }

            }
            // Sharing, data changes and duplication from list items come back through this
            // listener; a data change swaps in the adapter that initResumeList builds.
            resumeAdapter = new ResumeListAdapter(ResumeCache.savedResumes, MainActivity.this, MainActivity.this, new ResumeListAdapter.ItemActionListener() {
                @Override
                public void onItemSelected(int position) {
                    showShareDialog(MainActivity.this, position);
                }

                @Override
                public void onDataChanged() {
                    initResumeList(MainActivity.this);
                }

                @Override
                public void onDuplicate(int position) {
                    duplicateResume(position);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false);
            binding.rvallresumeuser.setLayoutManager(layoutManager);
            binding.rvallresumeuser.setAdapter(resumeAdapter);
            // Picking a resume stores its id for export and opens the rename dialog. A data change
            // clears savedResumes and restores the start cards with the ad area visible, without
            // loading a new ad.
            resumeAdapter.adapterListener = new ResumeListAdapter.ResumeActionListener() {
                @Override
                public void onResumeSelected(String id, String imageUrl, String title) {
                    selectedResumeId = id;
                    showRenameDialog(MainActivity.this, title);
                }

                @Override
                public void onDataChanged() {
                    ResumeCache.savedResumes.clear();
                    binding.btnAddResume.setVisibility(View.GONE);
                    binding.emptyResumeImage.setVisibility(View.VISIBLE);
                    binding.llFullEmpty.setVisibility(View.VISIBLE);
                    binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
                    binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
                    binding.llMyResume.setVisibility(View.VISIBLE);
                    binding.rvallresumeuser.setVisibility(View.GONE);
                    binding.rltAds.setVisibility(View.VISIBLE);
                    supportButton.setVisibility(View.VISIBLE);
                    supportButtonNoAd.setVisibility(View.GONE);

                }
            };

        } else {
            // With nothing cached, the start cards replace the list and the add button is hidden.
            binding.emptyResumeImage.setVisibility(View.VISIBLE);
            binding.llFullEmpty.setVisibility(View.VISIBLE);
            binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
            binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
            binding.llMyResume.setVisibility(View.VISIBLE);
            binding.rvallresumeuser.setVisibility(View.GONE);
            binding.btnAddResume.setVisibility(View.GONE);
            supportButton.setVisibility(View.VISIBLE);
            supportButtonNoAd.setVisibility(View.GONE);
        }

    }

}
