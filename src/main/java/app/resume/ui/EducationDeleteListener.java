/*
 * Click handler for an education row's delete button. It shows a confirmation dialog built from
 * the delete layout, where close and cancel only dismiss. On confirmation it removes the entry,
 * refreshes the adapter and reports the deletion to the host screen.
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

public final class EducationDeleteListener implements View.OnClickListener {
    public final EducationAdapter adapter;
    public final int position;

    public EducationDeleteListener(EducationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The cast holds because EducationAdapter's constructor takes an Activity; this call runs
        // before the dialog layout is set.
        BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteButton = dialog.findViewById(R.id.btnDeleteEntry);
        closeButton.setOnClickListener(new EducationCloseListener(dialog));
        cancelButton.setOnClickListener(new EducationCancelListener(dialog));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Removes by the bound position, which assumes the list hasn't shifted since
                // binding. adapter.listener must be an EducationListener whose adapter's host is
                // an AddResumeDeleteCallback, or the callback casts throw.
                adapter.educations.remove(position);
                adapter.notifyDataSetChanged();
                ((AddResumeDeleteCallback) (((EducationListener) adapter.listener).adapter.host)).onItemDeleted();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
