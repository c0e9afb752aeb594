/*
 * Adds a chosen sub-phrase to AddResumeActivity's shared editorHtml, followed by two HTML line
 * breaks. It then reloads the activity's rich editor with that HTML, updates the placeholder's
 * visibility and closes the phrase dialog.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

import app.handlers.PhraseCallbacks;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;

public final class SubPhraseClickListener implements View.OnClickListener {
    public final SubPhraseAdapter adapter;

    public final int position;

    public SubPhraseClickListener(SubPhraseAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The text is read from the adapter's current filtered list at click time, using the
        // position captured at bind time.
        String value = adapter.filtered.get(position).getValue();
        // adapter.host must be a PhraseCallbacks whose activity is an AddResumeActivity, or these
        // casts throw ClassCastException.
        PhraseCallbacks callback = (PhraseCallbacks) adapter.host;
        AddResumeActivity activity = (AddResumeActivity) callback.activity;
        Dialog dialog = callback.dialog;
        // Text is only ever appended; for example, editorHtml "<p>A</p>" and value "B" become
        // "<p>A</p>B</br></br>".
        AddResumeActivity.editorHtml = AddResumeActivity.editorHtml + value;
        AddResumeActivity.editorHtml = AddResumeActivity.editorHtml + "</br></br>";

        activity.binding.richEditor.setFontSize((int) activity.getResources().getDimension(R.dimen._11sdp));
        activity.binding.richEditor.setHtml(AddResumeActivity.editorHtml);
        int length = value.length();
        // A non-empty phrase hides the placeholder. An empty one shows it.
        int visibility = length > 0 ? View.GONE : View.VISIBLE;
        activity.binding.placeholderView.setVisibility(visibility);
        dialog.dismiss();
    }
}
