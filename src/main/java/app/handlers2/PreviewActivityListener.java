package app.handlers2;

import app.resume.ui.TemplateAdapter2;
import resume.overleaf.activities.PreviewTemplateInDetailActivity;

/**
 * Holds the preview activity for TemplateAdapter2 template clicks. No methods are declared here.
 */
public final class PreviewActivityListener implements TemplateAdapter2.TemplateClickListener {
    public final PreviewTemplateInDetailActivity activity;

    public PreviewActivityListener(PreviewTemplateInDetailActivity act) {
        this.activity = act;
    }
}
