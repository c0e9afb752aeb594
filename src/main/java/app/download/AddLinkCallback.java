package app.download;

import resume.overleaf.models3.WebSiteLinkModel;

import app.resume.ui.ResumeDetailAdapter;
import listeners.EditAdListener;

/**
 * Adds the new link only when the ad reports closed. onAdShown does nothing, so without that
 * call no link is saved. Label and link are read from the inputs at that moment.
 */
public final class AddLinkCallback implements EditAdListener {
    public final SaveClickListener saveClickListener;

    public AddLinkCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        try {
            ProgressDialogs.dismissProgress(saveClickListener.sheet.getActivity());
            WebSiteLinkModel webSiteLinkModel = new WebSiteLinkModel(saveClickListener.sheet.firstTitleInput.getText().toString().trim(), saveClickListener.sheet.secondTitleInput.getText().toString().trim());
            ResumeData.websiteLinks.add(webSiteLinkModel);
            SectionItemSheet.resultListener.notifyChanged();
            if (ResumeDetailAdapter.itemSheet != null && ResumeDetailAdapter.itemSheet.isVisible()) {
                ResumeDetailAdapter.itemSheet.dismiss();
                ResumeDetailAdapter.itemSheet = null;
            }
        } catch (Exception exception) {
        }
    }
}
