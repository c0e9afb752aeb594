package app.handlers;

import android.content.Context;

import com.facebook.login.LoginClient;

import dialogs.AuthDialogBase;

public final class ChromeCustomTabAuthHandler extends AuthDialogBase {
    
    public ChromeCustomTabAuthHandler(Context context, LoginClient.Request request) {
        // request must be non-null. Its d and s are passed straight to the base class.
        super(context,request.d,request.s);
    }
}
