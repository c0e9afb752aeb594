/*
 * Confirm button of the section-rename dialog in AddResumeActivity: an empty name shows a toast
 * and keeps the dialog open; otherwise the trimmed text becomes the section title and the dialog
 * closes.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import validation.StringUtils;
import resume.overleaf.activities.AddResumeActivity;

public final class SectionNameClickListener implements View.OnClickListener {
    public final AddResumeActivity activity;
    public final EditText nameInput;
    public final TextView sectionTitle;
    public final Dialog dialog;

    /**
     * The title is accepted as AppCompatTextView but kept as a plain TextView, its superclass.
     */
    public SectionNameClickListener(AddResumeActivity activity, EditText nameInput, AppCompatTextView sectionTitle, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.sectionTitle = sectionTitle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmptyField(nameInput)) {
            Toast.makeText(activity, "Section name is Empty", Toast.LENGTH_SHORT).show();
        } else {
            String sectionName = nameInput.getText().toString();
            // Trimmed only for display, e.g. "  Skills " shows as "Skills".
            sectionTitle.setText(sectionName.trim());
            dialog.dismiss();
        }
    }
}
