package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import resume.overleaf.appclass.ResumeGeniusAppClass;

/** After the app-open ad is dismissed, drops it and loads the next one. */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;

    public AdFullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so the dismissed ad is not shown again; the next app-open ad then loads
        // with this activity.
        ResumeGeniusAppClass.appOpenAd = null;
        ResumeGeniusAppClass.loadAppOpenAd(activity);
    }
}
