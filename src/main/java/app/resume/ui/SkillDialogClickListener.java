/*
 * Opens the "EditSkill" SectionItemSheet for one skill row from its edit button. The sheet is
 * stored in the static ResumeDetailAdapter.itemSheet before show(). adapter.context must be an
 * AppCompatActivity to reach its fragment manager.
 */
package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

public final class SkillDialogClickListener implements View.OnClickListener {
    public final SkillAdapter adapter;
    public final int position;

    public SkillDialogClickListener(SkillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Create and show a SectionItemSheet with the "EditSkill" key
        (ResumeDetailAdapter.itemSheet = SectionItemSheet.newInstance("EditSkill", position, adapter.changeListener))
                .show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
