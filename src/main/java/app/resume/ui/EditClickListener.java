/*
 * Opens a rename dialog for one resume section row, using one of two paths chosen by section id.
 * For any id other than s3 to s6, the name is prefilled from the detail and checked for empty and
 * duplicate values against ResumeData.resumeDetails. It is then written back by position and the
 * adapter is refreshed. For s3 to s6, the name is prefilled from the row's title view, and saving
 * only checks for empty input before updating that view and the detail object.
 */
package app.resume.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import validation.StringUtils;
import app.download.ResumeData;
import app.download.ResumeUtils;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.models3.ResumeDetail;

public final class EditClickListener implements View.OnClickListener {
    public final ResumeDetailAdapter adapter;
    public final ResumeDetail detail;
    public final ResumeDetailAdapter.DetailViewHolder holder;
    public final int position;

    public EditClickListener(ResumeDetailAdapter adapter, ResumeDetail detail, ResumeDetailAdapter.DetailViewHolder holder, int position) {
        this.adapter = adapter; this.detail = detail; this.holder = holder; this.position = position;
    }

    @Override
    public void onClick(View v) {
        ResumeDetail currentDetail = detail;
        // Ids s3, s4, s5 and s6 take the else branch; every other id takes this branch, which
        // checks for duplicate names and writes through ResumeData.resumeDetails.
        if (!currentDetail.getSectionId().equals("s3") && !currentDetail.getSectionId().equals("s4") && !currentDetail.getSectionId().equals("s5") && !currentDetail.getSectionId().equals("s6")) {
            Dialog dialog = new Dialog(adapter.activity);
            // Window features have to be requested before setContentView,
            // otherwise the window throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            BaseActivityScreen.applyStoredLanguage(adapter.activity);
            dialog.setContentView(R.layout.custome_name_add_layout);
            ImageView closeButton = dialog.findViewById(R.id.btnClose);
            EditText nameInput = dialog.findViewById(R.id.etSectionName);
            nameInput.setText(currentDetail.getSectionName());
            // Places the cursor after the prefilled name; for example, a 9-character name gives a
            // selection index of 9.
            nameInput.setSelection(currentDetail.getSectionName().length());
            LinearLayout addButton = dialog.findViewById(R.id.btnadd);
            TextView addButtonText = dialog.findViewById(R.id.txtaddbtn);
            TextView titleText = dialog.findViewById(R.id.textView19);
            addButtonText.setText(R.string.save);
            titleText.setText(R.string.edit_section);
            closeButton.setOnClickListener(new CancelEditDialogListener(dialog));
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity context;
                    String message;
                    EditText input = nameInput;
                    // Both failure paths set context and message and fall through to the single
                    // Toast below; only a successful save returns early, so the dialog stays open
                    // after an error.
                    if (StringUtils.isEmptyField(input)) {
                        context = adapter.activity;
                        message = "Section name is Empty";
                    } else {
                        String name = input.getText().toString();
                        ArrayList<ResumeDetail> details = ResumeData.resumeDetails;
                        // The trimmed name is checked against the sections in
                        // ResumeData.resumeDetails; a true result is reported as a name that
                        // already exists, and nothing is saved.
                        if (!ResumeUtils.hasMatchingTitle(name.trim(), details)) {
                            // Writes by index into the shared ResumeData.resumeDetails list, so
                            // position must match that list's order; the whole adapter is then
                            // rebound.
                            ResumeData.resumeDetails.get(position).setSectionName(name.trim());
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                            return;
                        } else {
                            context = adapter.activity;
                            message = "Section name is exits";
                        }
                    }

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show();
        } else {
            Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            BaseActivityScreen.applyStoredLanguage(adapter.activity);
            dialog.setContentView(R.layout.custome_name_add_layout);
            ImageView closeButton = dialog.findViewById(R.id.btnClose);
            EditText nameInput = dialog.findViewById(R.id.etSectionName);
            LinearLayout addButton = dialog.findViewById(R.id.btnadd);
            TextView addButtonText = dialog.findViewById(R.id.txtaddbtn);
            TextView titleText = dialog.findViewById(R.id.textView19);
            addButtonText.setText(R.string.save);
            titleText.setText(R.string.edit_section);
            // This branch prefills from the text currently shown in the row's custom title view,
            // not from the detail's stored name.
            nameInput.setText(holder.binding.texcustomtitle.getText().toString());
            nameInput.setSelection(holder.binding.texcustomtitle.getText().length());
            closeButton.setOnClickListener(new CloseEditDialogListener(dialog));
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText input = nameInput;
                    // An empty name only shows a toast; the dialog stays open and nothing is
                    // changed.
                    if (StringUtils.isEmptyField(input)) {
                        Toast.makeText(adapter.activity, "Section name is Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        String name = input.getText().toString();
                        // Updates the row's title view and the detail object directly; this branch
                        // runs no duplicate-name check and sends no adapter notification.
                        holder.binding.texcustomtitle.setText(name.trim());
                        detail.setSectionName(name.trim());
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }
}
