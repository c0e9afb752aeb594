package app.handlers;

import android.content.Context;

import com.facebook.login.LoginClient;

import dialogs.AuthDialogBase;

public final class ChromeCustomTabAuthHandler extends AuthDialogBase {
    
    public ChromeCustomTabAuthHandler(Context context, LoginClient.Request request) {
        // request must be non-null. Its applicationId and nonce go straight to the base class.
        super(context,request.applicationId,request.nonce);
    }
}
