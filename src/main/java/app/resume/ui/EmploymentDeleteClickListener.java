/*
 * Shows a confirmation dialog for one employment entry, in which close and cancel only dismiss it.
 * Confirming removes the entry at the captured position and refreshes the list. It then reaches
 * the host through itemListener, an EmploymentListener, and its ResumeDetailAdapter, calls
 * onItemDeleted and dismisses the dialog.
 */
package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resume.overleaf.R;
import resume.overleaf.activities.AddResumeDeleteCallback;
import resume.overleaf.activities.BaseActivityScreen;

public final class EmploymentDeleteClickListener implements View.OnClickListener {
    public final EmploymentAdapter adapter;
    public final int position;

    public EmploymentDeleteClickListener(EmploymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Create a dialog using the context from the adapter
        Dialog dialog = new Dialog(adapter.context);
        // Android requires window features to be requested before setContentView, so this line
        // must stay above the layout call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // adapter.context must be an Activity for this cast; the stored language is applied before
        // the layout is set.
        BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
        dialog.setContentView(R.layout.delete_layout);

        // Initialize dialog buttons
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        LinearLayout btnCancel = dialog.findViewById(R.id.bencancel);
        LinearLayout btnDeleteEntry = dialog.findViewById(R.id.btnDeleteEntry);

        // Set listeners on dialog buttons
        btnClose.setOnClickListener(new EmploymentDialogCloseListener(dialog));
        btnCancel.setOnClickListener(new EmploymentDialogCancelListener(dialog));
        btnDeleteEntry.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Removal is by index, and entries after it shift down by one until the rebind
                // gives them new positions.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                // itemListener must be an EmploymentListener whose adapter.host is an
                // AddResumeDeleteCallback, or this throws after the entry is already removed.
                AddResumeDeleteCallback listener = (AddResumeDeleteCallback) ((EmploymentListener) adapter.itemListener).adapter.host;
                listener.onItemDeleted();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
