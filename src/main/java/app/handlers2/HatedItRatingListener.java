/*
 * Handles a tap on the one-star option of MainActivity's rating view. It sets all five star
 * images, stores a rating of 1 in the activity, has MainActivity.updateRateViews refresh the
 * rating controls and shows the hated-it message. The two- and three-star listeners follow the
 * same steps.
 */
package app.handlers2;

import android.view.View;
import android.widget.ImageView;

import resume.overleaf.R;
import resume.overleaf.activities.MainActivity;

public final class HatedItRatingListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageView star1, star2, star3, star4, star5;
    public HatedItRatingListener(MainActivity activity, ImageView s1, ImageView s2,
                                 ImageView s3, ImageView s4, ImageView s5) {
        this.activity = activity;
        this.star1 = s1; this.star2 = s2; this.star3 = s3;
        this.star4 = s4; this.star5 = s5;
    }

    /**
     * One star: star1 lit, the other four cleared so this tap overrides an earlier higher rating.
     * selectedRating always equals the number of lit stars.
     */
    @Override
    public void onClick(View v) {
        star1.setImageResource(R.drawable.ic_star_1);
        star2.setImageResource(R.drawable.ic_star_uncheck);
        star3.setImageResource(R.drawable.ic_star_uncheck);
        star4.setImageResource(R.drawable.ic_star_uncheck);
        star5.setImageResource(R.drawable.ic_star_uncheck);
        activity.selectedRating = 1;
        // updateRateViews runs after selectedRating is set, so it sees the new value.
        MainActivity.updateRateViews(activity);
        activity.txt_rate_message.setText(activity.getResources().getString(R.string.hated_it));
    }
}
