package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resume.overleaf.R;
import resume.overleaf.activities.AddResumeDeleteCallback;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Asks for confirmation, then removes one website entry and reports the deletion to the screen.
 */
public final class AddResumeDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final WebsiteLinkAdapter holder;

    public AddResumeDeleteClickListener(WebsiteLinkAdapter websiteAdapter, int i) {
        this.holder = websiteAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        WebsiteLinkAdapter websiteAdapter = this.holder;
        Dialog dialog = new Dialog(websiteAdapter.context);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        BaseActivityScreen.applyStoredLanguage((Activity) websiteAdapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.btnClose);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.bencancel);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.btnDeleteEntry);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.btnadd);
        imageView.setOnClickListener(new DismissDialogListener(dialog));
        linearLayout.setOnClickListener(new CancelDeleteListener(dialog));
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AddResumeDeleteClickListener addResumeDeleteClickListener = AddResumeDeleteClickListener.this;
                // Removes the index captured at bind time. Rows are rebound right after, so each
                // row gets a fresh index.
                addResumeDeleteClickListener.holder.items.remove(addResumeDeleteClickListener.position);
                // After the rebind, the host reached through WebsiteListener and then
                // ResumeDetailAdapter is told of the deletion. Both casts must hold.
                AddResumeDeleteClickListener.this.holder.notifyDataSetChanged();
                ((AddResumeDeleteCallback) ((WebsiteListener) AddResumeDeleteClickListener.this.holder.listener).host.host).onItemDeleted();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
