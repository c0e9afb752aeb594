// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth), a sign-in service that is not
// rebuilt here. The account comes back in the result intent's extras "email", "givenName",
// "familyName", "idToken" and "photoUrl"; the last signed-in account is kept in this stand-in's own
// SharedPreferences "google_sign_in_stand_in".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry points of the sign-in stand-in. */
public final class GoogleSignIn {
    /** The application context of the last client, where a signed-in account is stored. */
    public static Context context;

    private GoogleSignIn() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        context = activity.getApplicationContext();
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = preferences(context);
        if (!prefs.contains("email")) return null;
        return new GoogleSignInAccount(prefs.getString("email", null), prefs.getString("givenName", null),
                prefs.getString("familyName", null), prefs.getString("idToken", null), prefs.getString("photoUrl", null));
    }

    /**
     * Reads the account from the result's extras and stores it as the last signed-in account. A
     * result without an email and id token is a cancelled sign-in.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null || data.getStringExtra("idToken") == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("givenName"),
                data.getStringExtra("familyName"), data.getStringExtra("idToken"), data.getStringExtra("photoUrl"));
        // Without an earlier getClient call the account is not stored, so getLastSignedInAccount
        // then gives null.
        if (context != null) {
            preferences(context).edit().putString("email", account.email).putString("givenName", account.givenName)
                    .putString("familyName", account.familyName).putString("idToken", account.idToken)
                    .putString("photoUrl", account.photoUrl).apply();
        }
        return Tasks.forResult(account);
    }
}
