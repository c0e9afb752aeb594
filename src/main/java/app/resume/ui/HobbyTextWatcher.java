package app.resume.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.download.ResumeData;

/**
 * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do nothing.
 */
public final class HobbyTextWatcher implements TextWatcher {
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Copies every edit into the shared ResumeData.hobbiesText. A null Editable is stored as "null".
     */
    public final void afterTextChanged(Editable editable) {
        ResumeData.hobbiesText = String.valueOf(editable);
    }
}
