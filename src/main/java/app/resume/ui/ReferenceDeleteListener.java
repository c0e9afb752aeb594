package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Opens a delete confirmation dialog. On confirm, it removes the reference at the position
 * captured when the row was bound.
 */
public final class ReferenceDeleteListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final int position;

    public ReferenceDeleteListener(ReferenceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = new Dialog(adapter.context);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        // The adapter context is cast to Activity. The ReferenceAdapter constructor accepts only
        // an Activity.
        BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView img_cancel = (ImageView) dialog.findViewById(R.id.btnClose);
        LinearLayout btnCancel = (LinearLayout) dialog.findViewById(R.id.bencancel);
        LinearLayout btnDelete = (LinearLayout) dialog.findViewById(R.id.btnDeleteEntry);
        LinearLayout add_btnDelete = (LinearLayout) dialog.findViewById(R.id.btnadd);
        img_cancel.setOnClickListener(new ReferenceCloseListener(dialog));
        btnCancel.setOnClickListener(new ReferenceCancelListener(dialog));
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The list is changed first, then the rows are refreshed, then the dialog closes.
                adapter.references.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
