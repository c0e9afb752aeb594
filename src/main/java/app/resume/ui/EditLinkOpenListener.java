package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

public final class EditLinkOpenListener implements View.OnClickListener {
    public final int position;
    public final WebsiteLinkAdapter holder;

    public EditLinkOpenListener(WebsiteLinkAdapter websiteAdapter, int i) {
        this.holder = websiteAdapter;
        this.position = i;
    }

    /**
     * Does the same as EditLinkClickListener: it opens an EditLink dialog for this index and
     * stores it in the static resumeSession. context must be an AppCompatActivity.
     */
    public final void onClick(View view) {
        ResumeDetailAdapter.resumeSession = SectionItemSheet.newInstance("EditLink", Integer.valueOf(this.position), this.holder.itemListener);
        ResumeDetailAdapter.resumeSession.show(((AppCompatActivity) this.holder.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
