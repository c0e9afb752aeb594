/*
 * Click handler that commits the selected resume type and then shows the template interstitial
 * through AdManager, with a listener that finishes the flow after the ad. Kind 0 passes a
 * ResumeTypeDialogListener built from the add-resume callback and the dialog. Any other kind first
 * hides the preview loading state and passes a PreviewDelayedDismissCallback, which applies the
 * template switch once the template has loaded.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import ec.AdManager;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.ResumeTypeDialogListener;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.utils.AppUtils;

import retrofit2.Callback;

// Shows the template interstitial for the add-resume screen (case 0) or the preview screen.
public final class InterstitialClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects an AddResumeActivity.TemplateCallback, and any other kind a
     * PreviewActivity.TemplateCallback. The cast throws otherwise.
     */
    public final Callback callback;
    /**
     * Handed on to the after-ad listener in both branches rather than dismissed here.
     */
    public final Dialog dialog;
    /**
     * Selects the branch in onClick and must match the concrete type of callback.
     */
    public final int kind;

    public InterstitialClickListener(Callback callback, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AddResumeActivity.TemplateCallback addResumeCallback = (AddResumeActivity.TemplateCallback) callback;
                // The static type is committed before the ad is requested, so the change holds
                // whatever the ad later does.
                AddResumeActivity.resumeType = AddResumeActivity.selectedResumeType;
                ResumeTypeDialogListener addResumeListener = new ResumeTypeDialogListener(addResumeCallback, dialog);
                AddResumeActivity addResumeActivity = addResumeCallback.activity;
                AppUtils.getStringPref(addResumeActivity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
                AdManager.showTemplateInterstitial(addResumeActivity, addResumeActivity, addResumeListener);
                return;
            default:
                // Any kind other than 0 lands here, so a stray value also needs a
                // PreviewActivity.TemplateCallback.
                PreviewActivity.TemplateCallback previewCallback = (PreviewActivity.TemplateCallback) callback;
                AddResumeActivity.resumeType = AddResumeActivity.selectedResumeType;
                PreviewActivity previewActivity = previewCallback.activity;
                previewActivity.hideLoading();
                // Receives the same dialog, which reaches applyTemplateSwitch once templateLoaded
                // is set.
                PreviewDelayedDismissCallback previewListener = new PreviewDelayedDismissCallback(previewActivity, dialog);
                AppUtils.getStringPref(previewActivity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
                AdManager.showTemplateInterstitial(previewActivity, previewActivity, previewListener);
        }
    }
}
