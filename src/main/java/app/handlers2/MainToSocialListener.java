/*
 * When a Play services task completes, finishes MainActivity and starts SocialActivity from it.
 * onComplete does not check the task's result, so this happens whether the task succeeded or
 * failed.
 */
package app.handlers2;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.activities.SocialActivity;

/**
 * Finishes MainActivity and opens SocialActivity when the task completes.
 */
public final class MainToSocialListener implements OnCompleteListener<Void> {

    public final MainActivity activity;

    public MainToSocialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        MainActivity act = activity;
        // finish only marks the activity to close, so it can still start the next activity
        // afterwards.
        act.finish();
        Intent intent = new Intent(act, SocialActivity.class);
        act.startActivity(intent);
    }
}
