/*
 * Completion listener for a Play services Task that shows a thank-you toast on the main activity.
 */
package app.handlers2;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import resume.overleaf.activities.MainActivity;

public final class MainFeedbackCompleteListener implements OnCompleteListener<Void> {

    public final MainActivity activity;

    public MainFeedbackCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Toast.makeText(activity, "Thanks for your feedback !", Toast.LENGTH_SHORT).show();
    }
}
