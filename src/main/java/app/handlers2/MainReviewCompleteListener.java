/*
 * Completion step of the main screen's in-app review. For a successful review request it reads the
 * ReviewInfo and launches the review flow, attaching RatingFailureListener with kind 0 for
 * failures and MainFeedbackCompleteListener for completion. An unsuccessful request is ignored.
 */
package app.handlers2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import resume.overleaf.activities.MainActivity;

// Launches the review flow once the review request has succeeded.
public final class MainReviewCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final ReviewManager reviewManager;
    public final Context context;

    /**
     * Context is stored as a Context, but this parameter accepts only a MainActivity, so the
     * Activity cast in onComplete cannot fail.
     */
    public MainReviewCompleteListener(MainActivity activity, ReviewManager reviewManager, MainActivity context) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        // getResult is read only after a success check, since calling it on a failed task throws.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            reviewManager.launchReviewFlow((Activity) context, reviewInfo)
                    .addOnFailureListener(new RatingFailureListener(context, 0))
                    .addOnCompleteListener(new MainFeedbackCompleteListener(activity));
        }
    }
}
