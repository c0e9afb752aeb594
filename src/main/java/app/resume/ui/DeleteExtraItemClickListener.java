/*
 * Asks the user to confirm deleting one row of an ExtraCurriculumAdapter using the shared delete
 * layout. The close and cancel buttons only close the dialog. The delete button removes the entry
 * at the bind-time index from the adapter's items list, refreshes the whole adapter and closes the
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

public final class DeleteExtraItemClickListener implements View.OnClickListener {
    public final ExtraCurriculumAdapter adapter;
    public final int position;

    public DeleteExtraItemClickListener(ExtraCurriculumAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(adapter.context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // adapter.context must be an Activity for this cast; ExtraCurriculumAdapter's constructor
        // only accepts an Activity.
        BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
        dialog.setContentView(R.layout.delete_layout);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
        LinearLayout deleteButton = dialog.findViewById(R.id.btnDeleteEntry);
        closeButton.setOnClickListener(new CloseDeleteExtraDialogListener(dialog));
        cancelButton.setOnClickListener(new CancelDeleteExtraDialogListener(dialog));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter keeps the list it was constructed with as a reference, so this also
                // shrinks the caller's list.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
