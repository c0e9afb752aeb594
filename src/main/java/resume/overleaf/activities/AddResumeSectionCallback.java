/*
 * Handles a pick in the pre-written phrase list by adding the group's HTML to AddResumeActivity's
 * shared summary and showing it in the rich editor.
 */
package resume.overleaf.activities;

import android.app.Dialog;
import android.view.View;

import app.resume.ui.PhraseAdapter;
import resume.overleaf.R;

/** Puts a whole pre-written phrase group into the editor's summary and closes the phrase dialog. */
public final class AddResumeSectionCallback implements PhraseAdapter.PhraseSelectListener {
    public final AddResumeActivity activity;
    public final Dialog dialog;

    public AddResumeSectionCallback(AddResumeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onPhraseSelected(String html) {
        // The group is appended, not swapped in; the static editorHtml is what the save sends.
        AddResumeActivity.editorHtml = AddResumeActivity.editorHtml + html;
        activity.binding.richEditor.setFontSize((int) activity.getResources().getDimension(R.dimen._11sdp));
        activity.binding.richEditor.setHtml(AddResumeActivity.editorHtml);
        // The placeholder hides whenever the added group is non-empty.
        activity.binding.placeholderView.setVisibility(html.length() > 0 ? View.GONE : View.VISIBLE);
        dialog.dismiss();
    }
}
