/*
 * Signs the user in with Google, links that account to the server-side user, then forwards to the
 * next screen. A button starts the Google sign-in intent, and its result returns in
 * onActivityResult. If no token is stored, a guest token is fetched over HTTP first; otherwise the
 * flow goes straight to mergeUser. mergeUser posts the account's ID token through Retrofit. On
 * success it stores the profile fields in prefs, starts the device info upload and the settings
 * listener, and calls openNextScreen. Each failed network step shows an error dialog whose button
 * retries that same step.
 */
package resume.overleaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.io.IOException;

import app.download.AlertHelper;
import app.handlers2.DeviceInfoUploader;
import app.handlers2.SocialDataListener;
import app.network.RetrofitClient;
import app.network.UploadService;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import resume.overleaf.R;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.GetUserMergeDataModel;
import resume.overleaf.models3.MergeUserDataModel;
import resume.overleaf.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Google sign-in: joins the Google account to the user on the server, then opens the screen the "onTap" extra names. */
public class SocialActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult to pick out the sign-in result from any other.
     */
    private static final int RC_SIGN_IN = 2;
    public SocialActivity self;
    public GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // self lets the anonymous callbacks and the worker thread use the activity as their
        // context.
        self = this;
        setContentView(R.layout.activity_social);
        // requestIdToken asks for an ID token for the server client id, and mergeUser sends it
        // through account.getIdToken().
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        findViewById(R.id.btnGoogleSignIn).setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) return;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // A cancelled or failed sign-in only shows a toast, and the user can press the button
        // again.
        if (!task.isSuccessful()) {
            Toast.makeText(this, R.string.home_sign_in_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        GoogleSignInAccount account = task.getResult();
        // An empty resume_token means there is no user yet for the merge to join. A guest token is
        // fetched first, and once stored it sends later sign-ins down the mergeUser branch
        // directly.
        if (AppUtils.getStringPref(this, "resume_token", "").isEmpty()) {
            requestToken(account);
        } else {
            mergeUser(account);
        }
    }

    /** Gets a guest token first (after a log out there is none), since the merge joins the Google account to the token's user. */
    public final void requestToken(GoogleSignInAccount account) {
        // ANDROID_ID identifies the device. If baseURL is unset, the default host is used.
        String url = AppUtils.getStringPref(this, "baseURL", "https://api.cvbuilder.example") + "/api/token?deviceId="
                + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // OkHttp's execute blocks, so the call runs on a new thread. Both mergeUser and the error
        // dialog are sent back to the UI thread.
        new Thread(() -> {
            try {
                okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                CreateGuestResponse guest = new Gson().fromJson(response.body().string(), CreateGuestResponse.class);
                AppUtils.saveString(self, "resume_token", guest.getResult().getToken());
                AppUtils.saveString(self, "user_id", guest.getResult().getUserId());
                runOnUiThread(() -> mergeUser(account));
            } catch (IOException e) {
                runOnUiThread(() -> AlertHelper.showErrorDialog(self, getString(R.string._service_unavalable), (dialog, which) -> requestToken(account)));
            }
        }).start();
    }

    public final void mergeUser(GoogleSignInAccount account) {
        MergeUserDataModel model = new MergeUserDataModel();
        model.setGoogleToken(account.getIdToken());
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // so they show dialogs and start activities directly.
        RetrofitClient.createRetrofit(this, true).create(UploadService.class).mergeUser(model).enqueue(new Callback<GetUserMergeDataModel>() {
            @Override
            public void onResponse(Call<GetUserMergeDataModel> call, Response<GetUserMergeDataModel> response) {
                // A non-2xx answer is handled like a network failure: the dialog's button resends
                // the same merge.
                if (!response.isSuccessful()) {
                    AlertHelper.showErrorDialog(self, getString(R.string._service_unavalable), (dialog, which) -> mergeUser(account));
                    return;
                }
                AppUtils.saveString(self, "resume_first_name", account.getGivenName());
                AppUtils.saveString(self, "resume_last_name", account.getFamilyName());
                AppUtils.saveString(self, "resume_email", account.getEmail());
                // getPhotoUrl is null for an account without a photo, so an empty string is stored
                // instead.
                AppUtils.saveString(self, "resume_image", account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
                AppUtils.saveString(self, "resume_user_type", "google");
                AppUtils.putBooleanPref(self, "IS_ALREADY_USER_MANUALLY_LOGGED", true);
                new Thread(new DeviceInfoUploader(self)).start();
                FirebaseDatabase.getInstance().getReference("settings").addValueEventListener(new SocialDataListener(self));
                // The upload thread and the Firebase listener are only started, not awaited, so
                // navigation goes ahead at once.
                openNextScreen();
            }

            @Override
            public void onFailure(Call<GetUserMergeDataModel> call, Throwable t) {
                AlertHelper.showErrorDialog(self, getString(R.string._service_unavalable), (dialog, which) -> mergeUser(account));
            }
        });
    }

    /** tapCustom goes on to the editor, tapAi to the questions, anything else home; the resume extras are handed on. */
    public final void openNextScreen() {
        // String.valueOf turns a missing extra into "null". That matches neither value, so it
        // opens MainActivity.
        String onTap = String.valueOf(getIntent().getStringExtra("onTap"));
        Intent intent = new Intent(this, onTap.equals("tapCustom") ? AddResumeActivity.class
                : onTap.equals("tapAi") ? QuestionsActivity.class : MainActivity.class);
        // All incoming extras, onTap included, are copied to the next screen.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
