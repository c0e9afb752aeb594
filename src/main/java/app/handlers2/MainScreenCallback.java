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

        activity.selectedResumeId = name;

        MainActivity.showRenameDialog(activity, normalized);
    }

    // Clears the saved resumes and switches the screen to its empty state.
    @Override
    public void onDataChanged() {

        // savedResumes is static, so clearing it empties the cache for every user of ResumeCache.
        ResumeCache.savedResumes.clear();

        activity.binding.btnAddResume.setVisibility(View.GONE);
        activity.binding.emptyResumeImage.setVisibility(View.VISIBLE);
        activity.binding.llFullEmpty.setVisibility(View.VISIBLE);
        activity.binding.llCreateResumeFromScratch.setVisibility(View.VISIBLE);
        activity.binding.llCreateResumeFromAi.setVisibility(View.VISIBLE);
        activity.binding.llMyResume.setVisibility(View.VISIBLE);
        activity.binding.rvallresumeuser.setVisibility(View.GONE);
        activity.binding.rltAds.setVisibility(View.VISIBLE);

        // These buttons are static fields on MainActivity, not part of this activity's binding.
        MainActivity.supportButton.setVisibility(View.VISIBLE);
        MainActivity.supportButtonNoAd.setVisibility(View.GONE);
    }
}
