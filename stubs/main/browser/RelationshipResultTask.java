// Stand-in for androidx.browser's CustomTabsClient$2$5 (the posted onRelationshipValidationResult call).
package browser;

import android.net.Uri;
import android.os.Bundle;

/** Delivers the result of an origin relationship check to the session's callback. */
public final class RelationshipResultTask implements Runnable {
    public final CallbackHolder holder;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public RelationshipResultTask(CallbackHolder holder, int relation, Uri origin, boolean result, Bundle extras) {
        this.holder = holder;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        holder.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
