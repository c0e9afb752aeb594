package validation;

import android.widget.EditText;

/** Input checks of the dialogs' text fields. */
public final class StringUtils {
    /** True when the field holds nothing but white space. */
    public static boolean isEmptyField(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
