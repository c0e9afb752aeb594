/*
 * Acts as the forEach action over ResumeData.languages when a language is added. Each stored
 * language whose name exactly equals the trimmed first input sets the shared saved[0] flag and
 * shows a toast. Nothing here clears the flag, so one match blocks the add.
 */
package app.download;

import android.widget.Toast;

import java.util.function.Consumer;

import resume.overleaf.models3.LanguageModel;

public final class LanguageDuplicateCheck implements Consumer {
    public final SaveClickListener saveClickListener;
    public final boolean[] saved;

    public LanguageDuplicateCheck(SaveClickListener saveClickListener, boolean[] saved) {
        this.saveClickListener = saveClickListener;
        this.saved = saved;
    }

    @Override
    public void accept(Object data) {
        LanguageModel languageModel = (LanguageModel) data;
        if (languageModel.getLanguage().equals(saveClickListener.sheet.firstTitleInput.getText().toString().trim())) {
            // Every matching item shows its own toast, so repeated names in the list produce
            // repeated toasts.
            saved[0] = true;
            Toast.makeText(saveClickListener.sheet.getActivity(), "Language is Already Exist", Toast.LENGTH_SHORT).show();
        }
    }
}
