/*
 * Shows a delete-confirmation dialog for one internship row and, on confirm, removes that entry
 * from the adapter's list and refreshes the list. The close and cancel buttons only dismiss the
 * dialog.
 */
package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

public final class DeleteInternshipClickListener implements View.OnClickListener {
    /**
     * Row index captured when the row was bound; it is used as is when Delete is pressed.
     */
    public final int position;
    public final InternshipAdapter adapter;

    public DeleteInternshipClickListener(InternshipAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        InternshipAdapter internshipAdapter = this.adapter;
        Dialog dialog = new Dialog(internshipAdapter.context);
        // Window features must be requested before setContentView, or
        // Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The adapter's context is cast to Activity, so the adapter must be built with one; this
        // runs before setContentView, so the layout is inflated afterwards.
        BaseActivityScreen.applyStoredLanguage((Activity) internshipAdapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteButton = dialog.findViewById(R.id.btnDeleteEntry);
        closeButton.setOnClickListener(new CloseDialogListener(dialog));
        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                InternshipAdapter internshipAdapter = DeleteInternshipClickListener.this.adapter;
                // remove(int) shifts later items down, and notifyDataSetChanged then rebinds the
                // rows so their listeners get current indexes; an index past the end throws
                // IndexOutOfBoundsException.
                internshipAdapter.internships.remove(position);
                DeleteInternshipClickListener.this.adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
