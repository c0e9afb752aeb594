// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth), a sign-in service that is
// not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Gives the sign-in intent and signs out by forgetting the stored account. */
public final class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent to start for a result. Whoever plays the sign-in screen (a test) answers it with
     * an intent whose extras are read by GoogleSignIn.getSignedInAccountFromIntent.
     */
    public Intent getSignInIntent() {
        // Aimed at the app's own package, not the Play services sign-in screen.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.preferences(context).edit().clear().apply();
        return Tasks.forResult(null);
    }
}
