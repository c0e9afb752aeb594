package app.download;

import android.widget.Toast;

import java.util.function.Consumer;

import resume.overleaf.models3.LanguageModel;

/**
 * Compares against every stored language except the one at the edited position. An exact,
 * case-sensitive match on the trimmed input flags the save and shows a toast.
 */
public final class EditLanguageDuplicateCheck implements Consumer {
    public final SaveClickListener saveClickListener;
    public final boolean[] saved;

    public EditLanguageDuplicateCheck(SaveClickListener saveClickListener, boolean[] saved) {
        this.saveClickListener = saveClickListener;
        this.saved = saved;
    }

    @Override
    public void accept(Object data) {
        LanguageModel languageModel = (LanguageModel) data;
        if (languageModel != ResumeData.languages.get(SectionItemSheet.position) && languageModel.getLanguage().equals(saveClickListener.sheet.firstTitleInput.getText().toString().trim())) {
            saved[0] = true;
            Toast.makeText(saveClickListener.sheet.getActivity(), "Language is Already Exist", Toast.LENGTH_SHORT).show();
        }
    }
}
