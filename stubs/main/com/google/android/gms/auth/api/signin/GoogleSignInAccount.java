// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth), a sign-in service that is
// not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** A signed-in Google account: email, names, id token and photo address (null when unknown). */
public final class GoogleSignInAccount {
    public final String email;
    public final String givenName;
    public final String familyName;
    public final String idToken;
    public final String photoUrl;

    public GoogleSignInAccount(String email, String givenName, String familyName, String idToken, String photoUrl) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getIdToken() {
        return idToken;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
