/*
 * Completes a skill add when the interstitial closes, because the skill is already in
 * ResumeData.skills by then. The progress dialog is dismissed outside the try block. Any failure
 * in the refresh or in dismissing the sheet is ignored.
 */
package app.download;

import app.resume.ui.ResumeDetailAdapter;
import listeners.EditAdListener;

public final class AddSkillCallback implements EditAdListener {
    public final SaveClickListener saveClickListener;

    public AddSkillCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        ProgressDialogs.dismissProgress(saveClickListener.sheet.getActivity());
        try {
            SectionItemSheet.resultListener.notifyChanged();
            if (ResumeDetailAdapter.itemSheet != null && ResumeDetailAdapter.itemSheet.isVisible()) {
                ResumeDetailAdapter.itemSheet.dismiss();
                ResumeDetailAdapter.itemSheet = null;
            }
        } catch (Exception exception) {
        }
    }
}
