/*
 * Runs the app's launch screen. It first checks that the splash layout has its required views.
 * Once the device is online it sets the app locale, starts the install-referrer lookup and the
 * remote config request, and launches background startup work. Connectivity can be seen at
 * creation or later, when the receiver registered in onStart leads to onNetworkAvailable, and
 * networkHandled makes setupLanguage run at most once per activity instance. openNextScreen picks
 * the language screen or the main screen from a stored intro flag and closes this activity.
 */
package resume.overleaf.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TitleBinding;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.ArrayList;
import java.util.Locale;

import app.download.EventTracker;
import app.download.NetworkAvailabilityCallback;
import app.download.ResumeUtils;

import app.handlers2.AppDataCallback;
import app.handlers2.GuestAccountCreator;
import app.handlers2.SplashStartupTask;

import app.network.RetrofitClient;
import app.network.UploadService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import resume.overleaf.R;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.utils.AppUtils;
import resume.overleaf.utils.NetworkChangeListener;

import retrofit2.Retrofit;

import app.binding.ViewFinder;

/**
 * Passes itself to NetworkChangeListener as the NetworkAvailabilityCallback, which is how
 * onNetworkAvailable gets connected to the broadcast receiver.
 */
public class SplashActivity extends AppCompatActivity implements NetworkAvailabilityCallback {

    /**
     * Static, so the value is shared by every instance of this activity and lasts as long as the
     * process, not the activity.
     */
    public static boolean ready = false;
    public static boolean initialized = false;
    /**
     * Kept as a field so the anonymous listener in setupLanguage can read the referrer through it
     * and end the same connection.
     */
    public InstallReferrerClient referrerClient;
    /**
     * Set by setupLanguage to one of hi, fr, pt, es, ko, in, ar, de or en; a stored name that is
     * not recognised falls back to en.
     */
    public String languageCode;
    /**
     * Built with this activity as both context and callback; onStart registers it and onStop
     * unregisters it.
     */
    public final NetworkChangeListener networkListener = new NetworkChangeListener(this, this);
    /**
     * These three lists are static, so their contents survive when the activity is finished and
     * recreated within the same process.
     */
    public static ArrayList<AnswersModel> answerList = new ArrayList<>();
    public static ArrayList<AnswersModel> pendingAnswers = new ArrayList<>();
    public static ArrayList<AnswersModel> cachedAnswers = new ArrayList<>();
    /**
     * Keeps the remote config request to a single enqueue. It is set before the call is made, and
     * only openNextScreen sets it back to false.
     */
    public boolean apiRequested = false;
    /**
     * Becomes true the first time connectivity is seen and is never reset. setupLanguage therefore
     * runs at most once for this instance, even if onCreate and onNetworkAvailable both see a
     * connection.
     */
    public boolean networkHandled = false;
    /**
     * Assigned in onCreate before the receiver is registered in onStart, so any setupLanguage call
     * that writes to its title finds it set.
     */
    public TitleBinding binding;

    /**
     * Appends /api/token?deviceId= and the device's ANDROID_ID to the stored baseURL, or to its
     * fallback. The client and request are then handed to GuestAccountCreator on a new thread, so
     * the call does not block the caller.
     */
    public static void fetchToken(SplashActivity activity) {
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        String url = AppUtils.getStringPref(
                activity,
                "baseURL",
                "https://api.cvbuilder.example"
        );
        Request request = new Request.Builder()
                .url(url + "/api/token" + "?deviceId=" + Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                ))
                .addHeader("Content-Type", "text/plain").build();
        // Each call starts a fresh thread; nothing here joins it or keeps a reference to it.
        new Thread(new GuestAccountCreator(activity, client, request)).start();
    }

    @Override
    public void onNetworkAvailable() {
        // Connectivity is checked again here rather than trusting the caller. A notification that
        // arrives while offline does nothing and leaves networkHandled false for a later attempt.
        if (ResumeUtils.isNetworkAvailable(this)) {
            Log.d("fasdfsdfsfsfsfsf", "networkAvailableDoWork: ");
            if (!networkHandled) {
                networkHandled = true; // lock immediately
                setupLanguage();
            }
        }
    }

    /**
     * Chooses the UI language, then starts the referrer and config work. With no saved
     * resume_token, the device locale's language code is mapped to a display name saved as
     * current_language: fr becomes Français, and an unlisted code such as it becomes English. When
     * a token exists, the saved current_language is kept. The saved name is then mapped back to a
     * code and applied to the default Locale and to this activity's resources.
     */
    public void setupLanguage() {
        String token = AppUtils.getStringPref(this, "resume_token", "");
        // A null token and an empty token take the same route: the device locale decides
        // current_language, overwriting any earlier choice.
        if (token == null) {
            if (token == null || token.isEmpty()) {
                // Indonesian is matched only by the code in, so a configuration that reports id
                // falls through to the English default.
                if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                    AppUtils.saveString(this, "current_language", "English");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("hi")) {
                    AppUtils.saveString(this, "current_language", "हिंदी");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("fr")) {
                    AppUtils.saveString(this, "current_language", "Français");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("pt")) {
                    AppUtils.saveString(this, "current_language", "Português");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("es")) {
                    AppUtils.saveString(this, "current_language", "Español");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("ko")) {
                    AppUtils.saveString(this, "current_language", "한국인");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("in")) {
                    AppUtils.saveString(this, "current_language", "Bahasa Indonesia");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
                    AppUtils.saveString(this, "current_language", "عربي");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("de")) {
                    AppUtils.saveString(this, "current_language", "Deutsch");

                } else {
                    AppUtils.saveString(this, "current_language", "English");
                }
                // Reverse mapping: the saved display name becomes a code again. Deutsch gives de,
                // while English or any name not in the list gives en.
                if (!AppUtils.getStringPref(this, "current_language", "English").equals("English")) {
                    if (AppUtils.getStringPref(this, "current_language", "English").equals("हिंदी")) {
                        languageCode = "hi";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Français")) {
                        languageCode = "fr";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Português")) {
                        languageCode = "pt";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Español")) {
                        languageCode = "es";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("한국인")) {
                        languageCode = "ko";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Bahasa Indonesia")) {
                        languageCode = "in";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("عربي")) {
                        languageCode = "ar";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Deutsch")) {
                        languageCode = "de";

                    } else {
                        languageCode = "en";
                    }
                } else {
                    languageCode = "en";
                }
                // Locale.setDefault changes the process-wide default used by later
                // locale-sensitive formatting. updateConfiguration changes which resources this
                // activity's Resources resolves, so strings loaded after this point use the chosen
                // language.
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);

                Configuration config = new Configuration();
                config.setLocale(locale);

                getResources().updateConfiguration(
                        config,
                        getResources().getDisplayMetrics()
                );
            } else {
                if (!AppUtils.getStringPref(this, "current_language", "English").equals("English")) {
                    if (AppUtils.getStringPref(this, "current_language", "English").equals("हिंदी")) {
                        languageCode = "hi";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Français")) {
                        languageCode = "fr";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Português")) {
                        languageCode = "pt";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Español")) {
                        languageCode = "es";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("한국인")) {
                        languageCode = "ko";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Bahasa Indonesia")) {
                        languageCode = "in";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("عربي")) {
                        languageCode = "ar";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Deutsch")) {
                        languageCode = "de";

                    } else {
                        languageCode = "en";
                    }
                } else {
                    languageCode = "en";
                }
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);

                Configuration config = new Configuration();
                config.setLocale(locale);

                getResources().updateConfiguration(
                        config,
                        getResources().getDisplayMetrics()
                );
            }
        } else {
            // With a token present, an empty value still takes the device-locale route below. A
            // non-empty token keeps the previously saved current_language and only applies it.
            if (token.isEmpty()) {
                if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                    AppUtils.saveString(this, "current_language", "English");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("hi")) {
                    AppUtils.saveString(this, "current_language", "हिंदी");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("fr")) {
                    AppUtils.saveString(this, "current_language", "Français");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("pt")) {
                    AppUtils.saveString(this, "current_language", "Português");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("es")) {
                    AppUtils.saveString(this, "current_language", "Español");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("ko")) {
                    AppUtils.saveString(this, "current_language", "한국인");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("in")) {
                    AppUtils.saveString(this, "current_language", "Bahasa Indonesia");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
                    AppUtils.saveString(this, "current_language", "عربي");
                } else if (getResources().getConfiguration().locale.getLanguage().equals("de")) {
                    AppUtils.saveString(this, "current_language", "Deutsch");
                } else {
                    AppUtils.saveString(this, "current_language", "English");
                }
                if (!AppUtils.getStringPref(this, "current_language", "English").equals("English")) {
                    if (AppUtils.getStringPref(this, "current_language", "English").equals("हिंदी")) {
                        languageCode = "hi";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Français")) {
                        languageCode = "fr";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Português")) {
                        languageCode = "pt";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Español")) {
                        languageCode = "es";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("한국인")) {
                        languageCode = "ko";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Bahasa Indonesia")) {
                        languageCode = "in";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("عربي")) {
                        languageCode = "ar";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Deutsch")) {
                        languageCode = "de";
                    } else {
                        languageCode = "en";
                    }
                } else {
                    languageCode = "en";
                }
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);

                Configuration config = new Configuration();
                config.setLocale(locale);

                getResources().updateConfiguration(
                        config,
                        getResources().getDisplayMetrics()
                );
            } else {
                // The earlier saved choice is applied unchanged; a saved value of English, or an
                // unknown name, yields en.
                if (!AppUtils.getStringPref(this, "current_language", "English").equals("English")) {
                    if (AppUtils.getStringPref(this, "current_language", "English").equals("हिंदी")) {
                        languageCode = "hi";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Français")) {
                        languageCode = "fr";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Português")) {
                        languageCode = "pt";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Español")) {
                        languageCode = "es";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("한국인")) {
                        languageCode = "ko";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Bahasa Indonesia")) {
                        languageCode = "in";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("عربي")) {
                        languageCode = "ar";
                    } else if (AppUtils.getStringPref(this, "current_language", "English").equals("Deutsch")) {
                        languageCode = "de";
                    } else {
                        languageCode = "en";
                    }
                } else {
                    languageCode = "en";
                }
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);

                Configuration config = new Configuration();
                config.setLocale(locale);

                getResources().updateConfiguration(
                        config,
                        getResources().getDisplayMetrics()
                );
            }
        }

        Log.d("fasdfsdfsfsfsfsf", "FinalCall 1");
        // A null or empty organic URL means the install referrer service is queried. Otherwise the
        // config request and the startup task run straight away.
        String checkUrl = AppUtils.getOrganicUrl(this);
        if (checkUrl == null || checkUrl.isEmpty()) {

            // No stored referrer yet: read it from the install referrer service
            referrerClient = InstallReferrerClient.newBuilder(this).build();

            // The listener runs asynchronously, so the code after startConnection carries on
            // before the referrer is known.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Zero is the install referrer API's OK response. Any other code skips saving,
                    // but the connection is still ended below.
                    if (responseCode == 0) {
                        try {
                            // Read again because the stored URL may have changed since the check
                            // made before connecting; an existing value is never overwritten here.
                            String organicUrl = AppUtils.getOrganicUrl(SplashActivity.this);
                            if (organicUrl == null || organicUrl.isEmpty()) {
                                // The raw referrer string is stored under URL_ORGANIC before
                                // SplashStartupTask starts. If getInstallReferrer throws
                                // RemoteException, neither happens and the exception is dropped.
                                AppUtils.saveString(
                                        SplashActivity.this,
                                        "URL_ORGANIC",
                                        referrerClient.getInstallReferrer().getInstallReferrer()
                                );
                                Log.d("fasdfsdfsfsfsfsf", "setinstallurl: ");

                                new Thread(new SplashStartupTask(SplashActivity.this)).start();
                            }
                        } catch (RemoteException e) {
                        }
                    }
                    // The referrer is read once, so the service connection ends here.
                    referrerClient.endConnection();
                }

                // A disconnect is ignored: no reconnection is tried and startup continues without
                // a referrer.
                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });

            // Set on both routes of this method, before the config request is made.
            ResumeGeniusAppClass.skipNextAd = true;
            // The version label is fixed text here, not read from the installed package.
            binding.title.setText("Version 1.4");

            // The flag is set before enqueue, so re-entry cannot send a second request even before
            // the first response arrives. An exception while building the client or the call is
            // caught and leaves apiRequested true.
            if (!apiRequested) {
                apiRequested = true;
                Log.d("fasdfsdfsfsfsfsf", "qwer onResponse: ");

                String url = AppUtils.getStringPref(SplashActivity.this, "configURL", "https://cvconfig.example/app.json");

                try {
                    Retrofit retrofit = RetrofitClient.createRetrofit(SplashActivity.this, false);
                    UploadService service = retrofit.create(UploadService.class);

                    // enqueue returns at once; the response is handled by AppDataCallback, which
                    // is given this activity.
                    service.getAppData(url).enqueue(new AppDataCallback(SplashActivity.this));
                } catch (Exception e) {
                }
            }

            // Checked after the asynchronous referrer lookup has been started. If the referrer is
            // not stored yet, starting the task is left to the listener above.
            String organicUrl = AppUtils.getOrganicUrl(SplashActivity.this);
            if (organicUrl != null && !organicUrl.isEmpty()) {
                Log.d("fasdfsdfsfsfsfsf", "runInBackground: ");
                new Thread(new SplashStartupTask(SplashActivity.this)).start();
            }
        } else {
            // The referrer is already stored, so the service is not contacted. The same screen,
            // config and startup steps run, with the task started at once while the URL is
            // non-empty.
            ResumeGeniusAppClass.skipNextAd = true;
            binding.title.setText("Version 1.4");

            if (!apiRequested) {
                apiRequested = true;
                Log.d("fasdfsdfsfsfsfsf", "Exist Qwer: ");

                String url = AppUtils.getStringPref(SplashActivity.this, "configURL", "https://cvconfig.example/app.json");

                try {
                    Retrofit retrofit = RetrofitClient.createRetrofit(SplashActivity.this, false);
                    UploadService service = retrofit.create(UploadService.class);

                    service.getAppData(url).enqueue(new AppDataCallback(SplashActivity.this));
                } catch (Exception e) {
                }
            }

            String organicUrl = AppUtils.getOrganicUrl(SplashActivity.this);
            if (organicUrl != null && !organicUrl.isEmpty()) {
                new Thread(new SplashStartupTask(SplashActivity.this)).start();
            }
        }
    }

    /**
     * Resets apiRequested, then routes by is_visited_intro. When false it logs
     * come_in_splash_screen and opens LanguageActivity; when true it logs repeat_in_splash_screen
     * and opens MainActivity. Both events carry the current time in milliseconds as a string.
     */
    public void openNextScreen() {

        apiRequested = false;
        Intent intent;
        boolean isVisitedIntro = AppUtils.getBooleanPref(this, "is_visited_intro");
        long currentTimeMillis = System.currentTimeMillis();
        if (!isVisitedIntro) {
            EventTracker.logAnalyticsEvent(this, "N_53_EVT_AppOpen", "come_in_splash_screen", String.valueOf(currentTimeMillis));
            intent = new Intent(this, LanguageActivity.class);
        } else {

            EventTracker.logAnalyticsEvent(this, "N_53_EVT_AppOpen", "repeat_in_splash_screen", String.valueOf(currentTimeMillis));
            intent = new Intent(this, MainActivity.class);
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the target
        // in the task. finish then removes the splash, so Back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the splash directly, whatever startup work is still running on other
        // threads.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout-stable and fullscreen flags let content draw behind the status bar, which is
        // then made transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor
        // to take effect, and the translucent flag is cleared so it does not override the colour.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId always holds the id under check, so a failed lookup names the first absent
        // view. For example, if imageView6 is found but textView11 is not, the exception names
        // textView11 and tv_version is never checked.
        int missingId = R.id.imageView6;
        if (ViewFinder.findChildViewById(R.id.imageView6, view) != null) {
            missingId = R.id.textView11;
            if (ViewFinder.findChildViewById(R.id.textView11, view) != null) {
                missingId = R.id.tv_version;
                TextView versionText = (TextView) ViewFinder.findChildViewById(R.id.tv_version, view);
                if (versionText != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new TitleBinding(root, versionText);
                    setContentView(root);

                    // If the device is offline now, language setup waits until onNetworkAvailable
                    // runs with a connection available.
                    if (ResumeUtils.isNetworkAvailable(this)) {
                        Log.d("fasdfsdfsfsfsfsf", "onCreate");
                        if (!networkHandled) {
                            networkHandled = true; // lock immediately
                            setupLanguage();
                        }
                    }
                    // Returning here skips the throw below, which is reached only when one of the
                    // three views is missing.
                    return;
                }
            }
        }
        // getResourceName returns the package-qualified name of the id, so the message identifies
        // the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: the status bar is hidden by the fullscreen flag, and the
        // navigation bar gets a fixed blue colour.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(Color.parseColor("#2F8DEB"));
    }

    @Override
    public void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From TIRAMISU on, the three-argument overload takes an explicit export flag; older
        // releases only offer the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkListener, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkListener, intentFilter);
        }
        // Registering here and unregistering in onStop keeps the calls paired; unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        super.onStart();
    }

    @Override
    public void onStop() {
        unregisterReceiver(networkListener);
        super.onStop();
    }
}
