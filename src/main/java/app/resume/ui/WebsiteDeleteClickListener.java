/*
 * Asks before a website link is removed. A click opens a confirmation dialog whose close and
 * cancel buttons only dismiss it. The delete button removes the entry at the stored position,
 * redraws the list, tells the host that an item was deleted and closes the dialog.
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

public final class WebsiteDeleteClickListener implements View.OnClickListener {
    /**
     * Position captured when the row was bound; the removal relies on the list not having shifted
     * since then.
     */
    public final int position;
    public final WebsiteLinkAdapter adapter;

    public WebsiteDeleteClickListener(WebsiteLinkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        WebsiteLinkAdapter websiteAdapter = this.adapter;
        Dialog dialog = new Dialog(websiteAdapter.context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The adapter's context must be an Activity for this cast; the stored language is applied
        // before setContentView inflates the layout.
        BaseActivityScreen.applyStoredLanguage((Activity) websiteAdapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteButton = dialog.findViewById(R.id.btnDeleteEntry);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        cancelButton.setOnClickListener(new CancelDeleteListener(dialog));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                WebsiteDeleteClickListener deleteListener = WebsiteDeleteClickListener.this;
                // remove(int) drops the entry at that index; an index past the end throws
                // IndexOutOfBoundsException.
                deleteListener.adapter.items.remove(deleteListener.position);
                // The whole list is redrawn, because removing one entry shifts the index of every
                // later row.
                WebsiteDeleteClickListener.this.adapter.notifyDataSetChanged();
                ((AddResumeDeleteCallback) ((WebsiteListener) WebsiteDeleteClickListener.this.adapter.listener).host.host).onItemDeleted();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
