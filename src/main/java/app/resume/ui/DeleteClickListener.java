/*
 * Asks the user to confirm removing one resume section row from ResumeDetailAdapter, and on
 * confirmation clears that section's saved content in the static ResumeData fields and drops the
 * row. The close and cancel buttons only close the dialog, through the two section-delete
 * listeners. The delete button clears data according to the section id. It then removes the row at
 * the position captured at bind time, notifies the adapter, calls the host's onItemDeleted,
 * refreshes the adapter and closes the dialog.
 */
package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.download.ResumeData;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeDeleteCallback;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.models3.ResumeDetail;

public final class DeleteClickListener implements View.OnClickListener {
    public final ResumeDetailAdapter adapter;
    public final ResumeDetail detail;
    /**
     * Adapter index captured when the row was bound; it is used unchanged when the delete is
     * confirmed.
     */
    public final int position;

    public DeleteClickListener(ResumeDetailAdapter adapter, ResumeDetail detail, int position) {
        this.adapter = adapter; this.detail = detail; this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(adapter.activity);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Activity activity = adapter.activity;
        // Applies the stored locale to the activity before the layout is inflated, so the dialog
        // text resolves in that language; it is applied again before the title and message strings
        // are read.
        BaseActivityScreen.applyStoredLanguage(activity);
        dialog.setContentView(R.layout.delete_layout);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteButton = dialog.findViewById(R.id.btnDeleteEntry);
        TextView titleText = dialog.findViewById(R.id.textView19);
        TextView messageText = dialog.findViewById(R.id.textView20);
        BaseActivityScreen.applyStoredLanguage(activity);
        Resources resources = activity.getResources();
        // Title and message are set in code from the activity's resources, replacing whatever text
        // the shared delete layout holds.
        titleText.setText(resources.getString(R.string.delete_section));
        resources = activity.getResources();
        messageText.setText(resources.getString(R.string.delete_dis));
        closeButton.setOnClickListener(new CloseDeleteSectionDialogListener(dialog));
        cancelButton.setOnClickListener(new CancelDeleteSectionDialogListener(dialog));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = detail.getSectionId();
                // Clear the stored data of the removed section
                ArrayList list;
                // Only ids s7 to s12 have data cleared. s10 is a single text field reset to empty,
                // and the others are lists emptied in place. Any other id reaches default and only
                // loses its row. Example: id "s9" empties ResumeData.internships, while id "s2"
                // clears nothing.
                switch (id) {
                    case "s7":
                        list = ResumeData.courses;
                        list.clear();
                        break;
                    case "s8":
                        list = ResumeData.extraCurriculars;
                        list.clear();
                        break;
                    case "s9":
                        list = ResumeData.internships;
                        list.clear();
                        break;
                    case "s10":
                        ResumeData.hobbiesText = "";
                        break;
                    case "s11":
                        list = ResumeData.languages;
                        list.clear();
                        break;
                    case "s12":
                        list = ResumeData.references;
                        list.clear();
                        break;
                    default:
                        break;
                }
                // Removes by index, so position must still match the row in adapter.details. This
                // happens before onItemDeleted, so the row is already gone when the host is
                // told.
                adapter.details.remove(position);
                // The single-row removal is announced before the host callback; adapter.host must
                // be an AddResumeDeleteCallback, or the cast on the next line throws
                // ClassCastException.
                adapter.notifyItemRemoved(position);
                ((AddResumeDeleteCallback) adapter.host).onItemDeleted();
                // A full refresh follows the callback, so every row is rebound from the updated
                // list after the host has reacted.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
