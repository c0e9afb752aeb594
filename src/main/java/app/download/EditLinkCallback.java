package app.download;

import app.resume.ui.ResumeDetailAdapter;
import listeners.EditAdListener;

/**
 * Applies a link edit when the ad closes. The inputs are read then, not when Done was pressed.
 * onAdShown does nothing, so the edit happens only through onAdClosed.
 */
public final class EditLinkCallback implements EditAdListener {
    public final SaveClickListener saveClickListener;

    public EditLinkCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        try {
            ProgressDialogs.dismissProgress(saveClickListener.sheet.getActivity());
            ResumeData.websiteLinks.get(SectionItemSheet.position).setLink(saveClickListener.sheet.secondTitleInput.getText().toString().trim());
            ResumeData.websiteLinks.get(SectionItemSheet.position).setLabel(saveClickListener.sheet.firstTitleInput.getText().toString().trim());
            SectionItemSheet.resultListener.notifyChanged();
            if (ResumeDetailAdapter.itemSheet != null && ResumeDetailAdapter.itemSheet.isVisible()) {
                ResumeDetailAdapter.itemSheet.dismiss();
                ResumeDetailAdapter.itemSheet = null;
            }
        } catch (Exception exception) {
        }
    }
}
