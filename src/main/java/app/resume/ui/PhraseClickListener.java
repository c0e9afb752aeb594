/*
 * Joins every sub-phrase value of the tapped phrase group into one string and hands it to the
 * adapter's select listener. Each value is followed by two "</br>" tags, so values A and B give
 * "A</br></br>B</br></br>".
 */
package app.resume.ui;

import android.view.View;

import resume.overleaf.activities.AddResumeSectionCallback;

public final class PhraseClickListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final int position;

    public PhraseClickListener(PhraseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any exception, including a failed cast of selectListener, is swallowed, and the tap then
        // has no effect.
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < adapter.titles.get(position).getSubPhrases().size(); i++) {
                builder.append(adapter.titles.get(position).getSubPhrases().get(i).getValue());
                builder.append("</br></br>");
            }

            ((AddResumeSectionCallback) adapter.selectListener).onPhraseSelected(builder.toString());
        } catch (Exception e) {
        }
    }
}
