// Stand-in for com.facebook.login.DeviceAuthDialog (Facebook Login SDK device-login dialog). A
// sign-in service is not rebuilt.
package com.facebook.login;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** The device-login dialog: shows a content view and keeps the login request it started. */
public class DeviceAuthDialog extends DialogFragment {
    public LoginClient.Request request;

    /** Cancels the login: closes the dialog. */
    public void onCancel() {
        dismissAllowingStateLoss();
    }

    /** A fresh content view for the dialog. */
    public View initializeContentView(boolean isSmartLogin) {
        TextView view = new TextView(requireContext());
        view.setText(isSmartLogin ? "Smart login" : "Device login");
        return view;
    }

    /** Starts (here: keeps) the login request. */
    public void startLogin(LoginClient.Request request) {
        this.request = request;
    }
}
