/*
 * Text watcher that rebuilds a sub title from two employment fields after every change. When both
 * are filled it joins them with " at " in an order set at construction; otherwise it shows
 * whichever one is filled.
 */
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
        // Both fields are read rather than s, so one watcher can be added to either field with the
        // same result.
        String firstTitle = form.etFirstTitle.getText().toString();
        String secondTitle = form.etSecondTitle.getText().toString();
        if (firstTitle.isEmpty()) {
            form.tvActivitySubTitle.setText(secondTitle);
            return;
        }
        if (secondTitle.isEmpty()) {

            form.tvActivitySubTitle.setText(firstTitle);
            return;
        }
        // With first "Dev" and second "Shop", true gives "Dev at Shop" and false gives "Shop at
        // Dev".
        if (reverseOrder) {
            form.tvActivitySubTitle.setText(firstTitle + " at " + secondTitle);
        } else {
            form.tvActivitySubTitle.setText(secondTitle + " at " + firstTitle);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
