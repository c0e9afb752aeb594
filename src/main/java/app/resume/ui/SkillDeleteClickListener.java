/*
 * Confirms the deletion of one skill in a dialog, where close and cancel only dismiss. On confirm,
 * a skill also present in ResumeData.hobbies is appended to ResumeData.interests and onSkillAdded
 * fires. The row at the captured position is then removed, onSkillRemoved fires, the list
 * refreshes and the dialog closes.
 */
package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.download.ResumeData;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

public final class SkillDeleteClickListener implements View.OnClickListener {
    public final SkillAdapter adapter;
    public final int position;

    public SkillDeleteClickListener(SkillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Create a dialog using the context from the adapter
        Dialog dialog = new Dialog(adapter.context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // adapter.context must be an Activity here, or a ClassCastException is thrown before the
        // dialog appears.
        BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
        dialog.setContentView(R.layout.delete_layout);

        // Initialize dialog buttons
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        LinearLayout btnCancel = dialog.findViewById(R.id.bencancel);
        LinearLayout btnDeleteEntry = dialog.findViewById(R.id.btnDeleteEntry);

        // Set listeners on dialog buttons
        btnClose.setOnClickListener(new DeleteDialogCloseListener(dialog));
        btnCancel.setOnClickListener(new DeleteDialogCancelListener(dialog));
        btnDeleteEntry.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Any exception on the confirm path is caught and ignored, which leaves the dialog
                // open; for example, a stale position that is out of range throws at get(), so
                // nothing changes.
                try {
                    // If the skill is listed in hobbies, add it back to interests
                    if (ResumeData.hobbies.contains(adapter.items.get(position).getSkill())) {
                        // The skill returns to interests before it is removed from the list, so
                        // onSkillAdded always fires ahead of onSkillRemoved.
                        ResumeData.interests.add(adapter.items.get(position).getSkill());
                        if (adapter.listener != null) {
                            adapter.listener.onSkillAdded();
                        }
                    }
                    // remove(int) deletes by index, and later skills shift down until
                    // notifyDataSetChanged rebinds them with new positions.
                    adapter.items.remove(position);
                    if (adapter.listener != null) {
                        adapter.listener.onSkillRemoved();
                    }
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        dialog.show();
    }
}
