/*
 * Shows a confirmation dialog for removing one language entry from a LanguageSectionAdapter. The
 * close icon and the cancel button only dismiss the dialog. The delete button removes the item at
 * the captured position from the adapter's languages list, refreshes all rows and then dismisses
 * the dialog.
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

public final class DeleteLanguageClickListener implements View.OnClickListener {
    public final LanguageSectionAdapter adapter;
    public final int position;

    public DeleteLanguageClickListener(LanguageSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.adapter.context);
        // Window features must be requested before setContentView, or
        // Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The stored language is reapplied to the activity before delete_layout is inflated, so
        // the dialog's text follows that setting; the adapter's context must be an Activity for
        // this cast.
        BaseActivityScreen.applyStoredLanguage((Activity) this.adapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView close = dialog.findViewById(R.id.btnClose);
        LinearLayout cancel = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteBtn = dialog.findViewById(R.id.btnDeleteEntry);
        close.setOnClickListener(new CloseDialogClickListener(dialog));
        cancel.setOnClickListener(new CancelDialogClickListener(dialog));
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A full notifyDataSetChanged rebinds every row, so each remaining row's listeners
                // receive its shifted position.
                DeleteLanguageClickListener.this.adapter.languages.remove(DeleteLanguageClickListener.this.position);
                DeleteLanguageClickListener.this.adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
