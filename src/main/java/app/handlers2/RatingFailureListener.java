/*
 * Failure listener for Play review tasks. MainReviewCompleteListener attaches it with kind 0 and
 * RatingDialogRunnable with kind 10. Both branches show the same short "Rating Failed" toast, so
 * the kind does not change what the user sees.
 */
package app.handlers2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

// Rating failure handlers
public final class RatingFailureListener implements OnFailureListener {
    public final int kind;
    public final Context context;

    public RatingFailureListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                Toast.makeText(context, "Rating Failed", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(context, "Rating Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
