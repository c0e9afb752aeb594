/*
 * Click handler for the fourth star of the rating prompt. Stars one to four show their selected
 * icons and star five shows the unchecked one. Then the activity's selectedRating becomes 4,
 * MainActivity.updateRateViews refreshes the views and the message changes to liked_it.
 */
package app.handlers2;

import android.view.View;
import android.widget.ImageView;

import resume.overleaf.R;
import resume.overleaf.activities.MainActivity;

/** Selects a four-star rating. */
public final class FourStarClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public FourStarClickListener(MainActivity act, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.activity = act;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View v) {
        star1.setImageResource(R.drawable.ic_star_1);
        star2.setImageResource(R.drawable.ic_star_2);
        star3.setImageResource(R.drawable.ic_star_3);
        star4.setImageResource(R.drawable.ic_star_4);
        // Star five is reset to unchecked, so moving down from a five-star choice clears it.
        star5.setImageResource(R.drawable.ic_star_uncheck);
        activity.selectedRating = 4;
        MainActivity.updateRateViews(activity);
        activity.txt_rate_message.setText(activity.getResources().getString(R.string.liked_it));
    }
}
