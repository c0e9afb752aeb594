package app.handlers2;

import android.view.View;

import app.download.ResumeCache;
import resume.overleaf.activities.MainActivity;
import app.resume.ui.AppConfig;

public final class MainScreenCallback implements AppConfig.ResumeActionListener {

    public final MainActivity activity;

    public MainScreenCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * url is not used. Only the name and the normalized value are.
     */
    @Override
    public void onResumeSelected(String name, String url, String normalized) {

        activity.resumeName = name;

        MainActivity.openResume(activity, normalized);
    }

    // Clears the saved resumes and switches the screen to its empty state.
    @Override
    public void onDataChanged() {

        // savedResumes is static, so clearing it empties the cache for every user of ResumeCache.
        ResumeCache.savedResumes.clear();

        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.binding.emptyImage.setVisibility(View.VISIBLE);
        activity.binding.emptyTitle.setVisibility(View.VISIBLE);
        activity.binding.emptyDescription.setVisibility(View.VISIBLE);
        activity.binding.createButton.setVisibility(View.VISIBLE);
        activity.binding.createText.setVisibility(View.VISIBLE);
        activity.binding.resumeList.setVisibility(View.GONE);
        activity.binding.bottomLayout.setVisibility(View.VISIBLE);

        // These buttons are static fields on MainActivity, not part of this activity's binding.
        MainActivity.previewButton.setVisibility(View.VISIBLE);
        MainActivity.previewButton1.setVisibility(View.GONE);
    }
}
