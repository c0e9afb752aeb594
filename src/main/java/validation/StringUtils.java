package validation;

import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Input checks of the dialogs' text fields. */
public final class StringUtils {
    /** True when the field holds nothing but white space. */
    public static boolean isEmptyField(EditText editText) {
        // trim drops only characters up to U+0020, so a non-breaking space still counts as
        // content.
        return editText.getText().toString().trim().isEmpty();
    }

    /** Sets the text colour of a fragment's view from a colour resource. */
    public static void applyTextColor(Fragment fragment, int colorRes, TextView view) {
        // requireContext throws IllegalStateException while the fragment is not attached.
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
