/*
 * When the task completes, shows a thanks toast; it never inspects the task, so a failed or
 * cancelled task gets the same toast.
 */
package app.handlers2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FeedbackCompleteListener implements OnCompleteListener<Void> {
    public final Context context;
    public FeedbackCompleteListener(Context context) { this.context = context; }
    @Override public void onComplete(Task<Void> task) {
        Toast.makeText(context, "Thanks for your feedback !", Toast.LENGTH_SHORT).show();
    }
}
