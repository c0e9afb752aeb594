package resume.overleaf.activities;

import app.resume.ui.TemplateGridAdapter;

/**
 * Holds the activity that TemplateClickAdCallback reaches through owner.activity.
 */
public final class TemplateAdapterListener implements TemplateGridAdapter.TemplateClickListener {
    public final TemplateActivity activity;

    public TemplateAdapterListener(TemplateActivity activity) {
        this.activity = activity;
    }
}
