/*
 * Submit handler for the rating dialog on MainActivity. It records that the user rated, then
 * either opens the Play in-app review flow for ratings of 4 and up or shows a thank-you toast
 * otherwise. In either case it sends the rating to the server and closes the dialog.
 */
package app.handlers2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.models3.SendUserRateDataModel;
import resume.overleaf.utils.AppUtils;

import app.network.RetrofitClient;
import app.network.UploadService;

public final class RateDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RateDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.putBooleanPref(activity, "is_given_rate_by_user", true);
        // For example, a rating of 3 shows only the toast while 4 requests a review flow, and both
        // still post the rating below.
        if (activity.selectedRating >= 4) {
            try {
                ReviewManager manager;

                Context context = activity.getApplicationContext();
                if (context == null){
                    context = activity;
                }

                manager = ReviewManagerFactory.create(context);
                // The review flow result goes to MainReviewCompleteListener and any error to
                // RatingFailureListener. An ActivityNotFoundException is ignored so that the
                // rating is still posted and the dialog closed.
                manager.requestReviewFlow().addOnCompleteListener(new MainReviewCompleteListener(activity, manager, activity)).addOnFailureListener(new RatingFailureListener(activity, 7));
            } catch (ActivityNotFoundException e) {
            }
        } else
            Toast.makeText(activity, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        int rating = activity.selectedRating;
        SendUserRateDataModel model = new SendUserRateDataModel();
        model.setRating(rating);
        RetrofitClient.createRetrofit(activity,true).create(UploadService.class).updateRating(model).enqueue(new RateResponseCallback());
        dialog.dismiss();
        AppUtils.putBooleanPref(activity, "is_user_added_rate", true);
    }
}
