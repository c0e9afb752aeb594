/*
 * Completion handler for a Play in-app review request. When the task succeeded, its ReviewInfo is
 * passed to launchReviewFlow on the context cast to Activity. A RatingFailureListener built from
 * the context and 1 is attached for failures, and a FeedbackCompleteListener for completion. A
 * failed task is ignored, with no callback.
 */
package app.handlers2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import resume.overleaf.activities.PreviewActivity;

public final class ReviewCompleteListener implements OnCompleteListener {
   public final PreviewActivity activity;
   public final ReviewManager reviewManager;
   public final Context context;

   public ReviewCompleteListener(PreviewActivity activity, ReviewManager reviewManager, PreviewActivity context) {
      this.activity = activity;
      this.reviewManager = reviewManager;
      this.context = context;
   }

   @Override
   public final void onComplete(Task task) {
      if (task.isSuccessful()) {
         ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
         Context context = this.context;
         // The constructor takes the context as a PreviewActivity, so this cast always holds.
         Activity reviewActivity = (Activity) context;
         this.reviewManager.launchReviewFlow(reviewActivity, reviewInfo).addOnFailureListener(new RatingFailureListener(context, 1)).addOnCompleteListener(new FeedbackCompleteListener(context));
      }
   }
}
