/*
 * Shared click handler for two lists, chosen by mode. In mode 0 it logs an analytics event, shows
 * the clicked template's thumbnail and type in the preview activity, and marks that template
 * selected in the similar-template list. Otherwise it makes the clicked answer the only selected
 * one and reports its answer type to the adapter's listener.
 */
package app.resume.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.answers.AnswersAdapter;
import app.download.EventTracker;
import app.download.ResumeCache;
import app.handlers2.PreviewActivityListener;
import resume.overleaf.activities.PreviewTemplateInDetailActivity;

/**
 * One listener class serves two adapters. Mode 0 requires a SimilarTemplateAdapter, and any other
 * mode requires an AnswersAdapter.
 */
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides which adapter type the casts in onClick expect.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i;
        // mode 0: similar template list, otherwise: answer list
        switch (this.mode) {
            case 0:
                SimilarTemplateAdapter similarAdapter = (SimilarTemplateAdapter) this.adapter;
                // The adapter's listener must be a PreviewActivityListener, since its activity
                // receives the template choice.
                PreviewActivityListener listener = (PreviewActivityListener) similarAdapter.listener;
                // The click time in milliseconds, as a string, is sent with the analytics event.
                String clickTime = String.valueOf(System.currentTimeMillis());
                PreviewTemplateInDetailActivity activity = listener.activity;
                EventTracker.logAnalyticsEvent(activity, "SetSimilarTemplate", "click_on_similar_template_list_resume", clickTime);

                // Thumbnail and resume type come from the global template cache at this position,
                // while the selected id comes from the adapter's own templates list, so the two
                // lists must line up by index.
                activity.loadTemplateImage(ResumeCache.allTemplates.get(this.position).getThumbnail());

                activity.resumeType = ResumeCache.allTemplates.get(this.position).getResumeType();
                similarAdapter.selectedId = similarAdapter.templates.get(this.position).getResumeType();
                // A full refresh, so the previously selected row redraws as well.
                similarAdapter.notifyDataSetChanged();

                break;
            default:
                AnswersAdapter answerAdapter = (AnswersAdapter) this.adapter;
                // Clears every flag first so exactly one answer ends up selected, e.g. clicking
                // index 2 of three leaves only index 2 true.
                for (i = 0; i < answerAdapter.filteredAnswers.size(); i++) {
                    answerAdapter.filteredAnswers.get(i).selected = false;
                }
                answerAdapter.filteredAnswers.get(this.position).selected = true;
                String answerValue = answerAdapter.filteredAnswers.get(this.position).getAnswerType();
                // The listener receives the answer type string before the list refreshes to show
                // the new selection.
                answerAdapter.listener.onAnswerSelected(answerValue);
                answerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
