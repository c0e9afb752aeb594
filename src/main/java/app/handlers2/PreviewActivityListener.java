package app.handlers2;

import app.resume.ui.SimilarTemplateAdapter;
import resume.overleaf.activities.PreviewTemplateInDetailActivity;

/**
 * Holds the preview activity for SimilarTemplateAdapter template clicks. No methods are declared
 * here.
 */
public final class PreviewActivityListener implements SimilarTemplateAdapter.TemplateClickListener {
    public final PreviewTemplateInDetailActivity activity;

    public PreviewActivityListener(PreviewTemplateInDetailActivity act) {
        this.activity = act;
    }
}
