// Stand-in for com.facebook.login.CustomTabLoginMethodHandler (Facebook Login SDK). A sign-in
// service is not rebuilt.
package com.facebook.login;

import android.os.Bundle;

import sdkcore.SdkException;

/** Logs in through a custom tab and keeps the login's result or error. */
public class CustomTabLoginMethodHandler {
    public Bundle result;
    public SdkException error;

    /** Exchanges the returned code for a token; with no Facebook server there is none unless the values carry it. */
    public void processCodeExchange(Bundle values, LoginClient.Request request) {
        if (values == null || values.getString("access_token") == null) throw new SdkException("No access token for the login code");
    }

    /** Completes the login with the values, or with the error. */
    public void onComplete(LoginClient.Request request, Bundle values, SdkException error) {
        this.result = values;
        this.error = error;
    }
}
