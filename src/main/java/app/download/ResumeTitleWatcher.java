package app.download;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.EmploymentHistoryBinding;

/** Watches employment title fields and builds a combined sub title label. */
public final class ResumeTitleWatcher implements TextWatcher {

    public final boolean reverseOrder;
    public final EmploymentHistoryBinding form;

    public ResumeTitleWatcher(EmploymentHistoryBinding binding, boolean reverseOrder) {
        this.form = binding;
        this.reverseOrder = reverseOrder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rebuilt from both fields on every change, not from the changed text s alone.
        EmploymentHistoryBinding f = form;
        String str = f.etFirstTitle.getText().toString();
        String str2 = f.etSecondTitle.getText().toString();
        // If one field is empty, the other is shown alone; if both are empty, the subtitle is
        // empty.
        if (str.isEmpty()) {
            f.tvActivitySubTitle.setText(str2);
            return;
        }
        if (str2.isEmpty()) {

            f.tvActivitySubTitle.setText(str);
            return;
        }
        // With first "A" and second "B": true gives "A at B", false gives "B at A".
        if (reverseOrder) {
            f.tvActivitySubTitle.setText(str + " at " + str2);
        } else {
            f.tvActivitySubTitle.setText(str2 + " at " + str);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
