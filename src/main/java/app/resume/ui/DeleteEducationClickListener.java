package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Asks for confirmation, then removes one entry from the InternshipAdapter's list.
 */
public final class DeleteEducationClickListener implements View.OnClickListener {
    public final int position;
    public final InternshipAdapter parent;

    public DeleteEducationClickListener(InternshipAdapter internshipAdapter, int i) {
        this.parent = internshipAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        InternshipAdapter internshipAdapter = this.parent;
        Dialog dialog = new Dialog(internshipAdapter.context);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
        // Dialog throws.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        // applyStoredLanguage runs before the dialog layout is set. Keep it ahead of
        // setContentView.
        BaseActivityScreen.applyStoredLanguage((Activity) internshipAdapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.btnClose);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.bencancel);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.btnDeleteEntry);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.btnadd);
        imageView.setOnClickListener(new CloseDialogListener(dialog));
        linearLayout.setOnClickListener(new CancelDialogListener(dialog));
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                InternshipAdapter internshipAdapter = DeleteEducationClickListener.this.parent;
                // position is the index captured when the row was bound. notifyDataSetChanged
                // rebinds every row, so each listener gets a fresh index.
                internshipAdapter.internships.remove(position);
                DeleteEducationClickListener.this.parent.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
