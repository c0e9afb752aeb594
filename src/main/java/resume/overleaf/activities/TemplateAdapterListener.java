package resume.overleaf.activities;

import app.resume.ui.TemplateAdapter3;

/**
 * Holds the activity that TemplateClickAdCallback reaches through owner.activity.
 */
public final class TemplateAdapterListener implements TemplateAdapter3.TemplateClickListener {
    public final TemplateActivity activity;

    public TemplateAdapterListener(TemplateActivity activity) {
        this.activity = activity;
    }
}
