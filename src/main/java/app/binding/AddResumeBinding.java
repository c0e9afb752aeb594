/*
 * Inflates activity_add_resume once and keeps direct references to the editor's views, so the
 * activity and its listeners read fields instead of repeating findViewById lookups. The
 * constructor is the only place views are found; the fields then stay fixed for the binding's
 * lifetime.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.richeditor.RichEditor;
import resume.overleaf.R;

/** The views of activity_add_resume that the resume editor and its listeners use. */
public final class AddResumeBinding {
    public final View rootView;
    public final TextView txtCompletion;
    public final ImageView photoView;
    public final EditText titleInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText dateInput;
    public final View btnPreWritten;
    public final RichEditor richEditor;
    public final View placeholderView;
    public final RecyclerView rvSections;
    public final View btnSave;
    public final View btnDone;

    /**
     * Takes an Activity because it inflates through that activity's own LayoutInflater, which
     * carries the activity's theme.
     */
    public AddResumeBinding(Activity activity) {
        // Inflated with no parent, so the root is attached nowhere here and the caller must add it
        // before it can show; layout params on the XML root are not applied by this call.
        rootView = activity.getLayoutInflater().inflate(R.layout.activity_add_resume, null);
        // Each lookup searches only under rootView and yields null if the layout lacks that id, so
        // renaming an id in the XML must be matched here.
        txtCompletion = rootView.findViewById(R.id.txtCompletion);
        photoView = rootView.findViewById(R.id.photoView);
        titleInput = rootView.findViewById(R.id.titleInput);
        firstNameInput = rootView.findViewById(R.id.firstNameInput);
        lastNameInput = rootView.findViewById(R.id.lastNameInput);
        emailInput = rootView.findViewById(R.id.emailInput);
        phoneInput = rootView.findViewById(R.id.phoneInput);
        addressInput = rootView.findViewById(R.id.addressInput);
        dateInput = rootView.findViewById(R.id.dateInput);
        btnPreWritten = rootView.findViewById(R.id.btnPreWritten);
        richEditor = rootView.findViewById(R.id.richEditor);
        placeholderView = rootView.findViewById(R.id.placeholderView);
        rvSections = rootView.findViewById(R.id.rvSections);
        btnSave = rootView.findViewById(R.id.btnSave);
        btnDone = rootView.findViewById(R.id.btnDone);
    }
}
