package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

public final class EditLinkClickListener implements View.OnClickListener {
    public final int position;
    public final WebsiteLinkAdapter holder;

    public EditLinkClickListener(WebsiteLinkAdapter websiteAdapter, int i) {
        this.holder = websiteAdapter;
        this.position = i;
    }

    /**
     * Opens an EditLink dialog for this index and stores it in the static
     * ResumeDetailAdapter.resumeSession, replacing any earlier one. context must be an
     * AppCompatActivity.
     */
    public final void onClick(View view) {
        ResumeDetailAdapter.resumeSession = SectionItemSheet.newInstance("EditLink", Integer.valueOf(this.position), this.holder.itemListener);
        ResumeDetailAdapter.resumeSession.show(((AppCompatActivity) this.holder.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
