package app.resume.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.download.ResumeData;

public final class DescriptionTextWatcher implements TextWatcher {
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Copies every edit into the shared ResumeData.title. A null Editable is stored as "null".
     */
    public final void afterTextChanged(Editable editable) {
        ResumeData.title = String.valueOf(editable);
    }
}
