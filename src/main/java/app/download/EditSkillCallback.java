package app.download;

import app.resume.ui.ResumeEditorFragment;
import listeners.EditAdListener;

/**
 * Runs after the ad closes. The edit was applied before the ad, so this only hides progress,
 * refreshes the section and closes the sheet.
 */
public final class EditSkillCallback implements EditAdListener {
    public final SaveClickListener saveClickListener;

    public EditSkillCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdClosed() {
        ProgressUtils.dismissProgress(saveClickListener.session.getActivity());
        try {
            ResumeSession.resultListener.onSectionUpdated();
            if (ResumeEditorFragment.activeDialog != null && ResumeEditorFragment.activeDialog.isVisible()) {
                ResumeEditorFragment.activeDialog.dismiss();
                ResumeEditorFragment.activeDialog = null;
            }
        } catch (Exception exception) {
        }
    }
}
