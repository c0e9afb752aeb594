/*
 * Inflates the animation layout and wraps it in an appcompat dialog that back presses and outside
 * taps cannot close. The dialog is returned unshown, so the caller must show it and later dismiss
 * it.
 */
package app.download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import resume.overleaf.R;

/**
 * Builds a non-cancelable dialog showing the Lottie animation layout.
 */
public final class LottieDialogFactory {
    public static AlertDialog createLottieDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // With a null root the view comes back without a parent, and the layout params of its XML
        // root are not applied.
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.lottie_anim_dialog, null);
        if (dialogLayout.getParent() != null && dialogLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogLayout.getParent()).removeView(dialogLayout);
        }

        dialogBuilder.setView(dialogLayout);
        dialogBuilder.setCancelable(false);
        return dialogBuilder.create();

    }
}
