package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

public final class EditLinkOpenListener implements View.OnClickListener {
    public final int position;
    public final WebsiteLinkAdapter adapter;

    public EditLinkOpenListener(WebsiteLinkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Does the same as EditLinkClickListener: it opens an EditLink dialog for this index and
     * stores it in the static itemSheet. context must be an AppCompatActivity.
     */
    public final void onClick(View view) {
        ResumeDetailAdapter.itemSheet = SectionItemSheet.newInstance("EditLink", this.position, this.adapter.changeListener);
        ResumeDetailAdapter.itemSheet.show(((AppCompatActivity) this.adapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
