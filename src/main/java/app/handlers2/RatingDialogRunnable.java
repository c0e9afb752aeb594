/*
 * Builds and shows a five-star rating dialog for the preview screen; PreviewDownloadCallback runs
 * it through runOnUiThread. It inflates the layout, stores several of its views on the activity
 * and wires each star to fill itself and the stars before it, record activity.rating and refresh
 * the rate views. Rate Now saves two preference flags, starts the in-app review for four or five
 * stars or else shows a thank-you toast, uploads the rating and closes the dialog. Later only
 * dismisses it.
 */
package app.handlers2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.network.RetrofitClient;
import app.network.UploadService;
import resume.overleaf.R;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.models3.SendUserRateDataModel;
import resume.overleaf.utils.AppUtils;

// Shows the star rating dialog; four or more stars start the in-app review flow.
public final class RatingDialogRunnable implements Runnable {
    public final PreviewActivity activity;
    public final Context context;

    public RatingDialogRunnable(PreviewActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        // The view is inflated without a parent, and setView below places it inside the dialog.
        View dialogView = View.inflate(context, R.layout.rating_dialogue_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView).setCancelable(true).create();

        Button btnRateNow = dialogView.findViewById(R.id.btn_rate_now);
        Button btnLater = dialogView.findViewById(R.id.btn_later);
        ImageView star1 = dialogView.findViewById(R.id.star1);
        ImageView star2 = dialogView.findViewById(R.id.star2);
        ImageView star3 = dialogView.findViewById(R.id.star3);
        ImageView star4 = dialogView.findViewById(R.id.star4);
        ImageView star5 = dialogView.findViewById(R.id.star5);
        // These views are kept as activity fields, so PreviewActivity.updateRateViews and the star
        // handlers can reach them; each new dialog replaces them.
        activity.dummyView = dialogView.findViewById(R.id.dummyView);
        activity.gifImage = dialogView.findViewById(R.id.img_gif);
        activity.rateTitle = dialogView.findViewById(R.id.txt_rate_title);
        activity.rateMessage = dialogView.findViewById(R.id.txt_rate_message);

        // Glide loads the hand drawable as an animated GIF, tied to the given context's lifecycle.
        Glide.with(context).asGif().load(R.drawable.hand).into(activity.gifImage);

        // Each star handler fills stars one through n with their own drawables and resets the rest
        // to unchecked. Tapping star 3, for example, fills stars 1 to 3, clears stars 4 and 5,
        // sets rating 3 and shows the its_ok text.
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_star_1);
                star2.setImageResource(R.drawable.ic_star_uncheck);
                star3.setImageResource(R.drawable.ic_star_uncheck);
                star4.setImageResource(R.drawable.ic_star_uncheck);
                star5.setImageResource(R.drawable.ic_star_uncheck);
                // The rating lives on the activity, not the dialog, so Rate Now reads whatever the
                // last tapped star stored.
                activity.rating = 1;
                PreviewActivity.updateRateViews(activity);
                activity.rateMessage.setText(context.getResources().getString(R.string.hated_it));
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_star_1);
                star2.setImageResource(R.drawable.ic_star_2);
                star3.setImageResource(R.drawable.ic_star_uncheck);
                star4.setImageResource(R.drawable.ic_star_uncheck);
                star5.setImageResource(R.drawable.ic_star_uncheck);
                activity.rating = 2;
                PreviewActivity.updateRateViews(activity);
                activity.rateMessage.setText(context.getResources().getString(R.string.dislike_it));
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_star_1);
                star2.setImageResource(R.drawable.ic_star_2);
                star3.setImageResource(R.drawable.ic_star_3);
                star4.setImageResource(R.drawable.ic_star_uncheck);
                star5.setImageResource(R.drawable.ic_star_uncheck);
                activity.rating = 3;
                PreviewActivity.updateRateViews(activity);
                activity.rateMessage.setText(context.getResources().getString(R.string.its_ok));
            }
        });
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_star_1);
                star2.setImageResource(R.drawable.ic_star_2);
                star3.setImageResource(R.drawable.ic_star_3);
                star4.setImageResource(R.drawable.ic_star_4);
                star5.setImageResource(R.drawable.ic_star_uncheck);
                activity.rating = 4;
                PreviewActivity.updateRateViews(activity);
                activity.rateMessage.setText(context.getResources().getString(R.string.liked_it));
            }
        });
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_star_1);
                star2.setImageResource(R.drawable.ic_star_2);
                star3.setImageResource(R.drawable.ic_star_3);
                star4.setImageResource(R.drawable.ic_star_4);
                star5.setImageResource(R.drawable.ic_star_5);
                activity.rating = 5;
                PreviewActivity.updateRateViews(activity);
                activity.rateMessage.setText(context.getResources().getString(R.string.loved_it));
            }
        });
        // Rate Now works even if no star was tapped, and then uses whatever value activity.rating
        // already held.
        btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flag is saved before the threshold check, so low ratings set it too.
                AppUtils.putBooleanPref(context, "is_given_rate_by_user", Boolean.TRUE);
                // Only four or five stars start the Play review flow. One to three stars show only
                // a toast, though the rating is still uploaded below.
                if (activity.rating >= 4) {
                    try {
                        // The application context is preferred, with the activity as the fallback
                        // when it is null.
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = activity;
                        }
                        final ReviewManager manager = ReviewManagerFactory.create(applicationContext);
                        // Completion is handled by ReviewCompleteListener and failures by
                        // RatingFailureListener. An ActivityNotFoundException is swallowed.
                        manager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(activity, manager, activity))
                                .addOnFailureListener(new RatingFailureListener(activity, 10));
                    } catch (ActivityNotFoundException activityNotFoundException) {
                    }
                } else {
                    Toast.makeText(context, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
                }

                // Read after the branch and sent in both cases; the upload is asynchronous, so the
                // dialog closes without waiting for RateResponseCallback.
                int rating = activity.rating;
                SendUserRateDataModel model = new SendUserRateDataModel();
                model.setRating(rating);
                RetrofitClient.createRetrofit(activity, true).create(UploadService.class).updateRating(model)
                        .enqueue(new RateResponseCallback());
                dialog.dismiss();
                // A second flag is written after dismissal, so every Rate Now tap stores both
                // is_given_rate_by_user and is_user_added_rate.
                AppUtils.putBooleanPref(activity, "is_user_added_rate", Boolean.TRUE);
            }
        });
        // Later only dismisses, leaving the rating, the flags and the server untouched.
        btnLater.setOnClickListener(new DismissAlertClickListener(dialog));
        dialog.show();
    }
}
