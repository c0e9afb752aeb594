// Stand-in for com.facebook.login.DeviceAuthDialog (Facebook Login SDK device-login dialog, shrunk:
// i = onCancel, h = initializeContentView, o = the request and startLogin). A sign-in service is not rebuilt.
package com.facebook.login;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** The device-login dialog: shows a content view and keeps the login request it started. */
public class DeviceAuthDialog extends DialogFragment {
    public LoginClient.Request o;

    /** Cancels the login: closes the dialog. */
    public void i() {
        dismissAllowingStateLoss();
    }

    /** A fresh content view for the dialog. */
    public View h(boolean isSmartLogin) {
        TextView view = new TextView(requireContext());
        view.setText(isSmartLogin ? "Smart login" : "Device login");
        return view;
    }

    /** Starts (here: keeps) the login request. */
    public void o(LoginClient.Request request) {
        this.o = request;
    }
}
