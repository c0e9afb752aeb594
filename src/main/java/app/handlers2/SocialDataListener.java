/*
 * Copies the snapshot's top-level children into app preferences keyed by each child's key: string
 * values through saveString, boolean values through putBooleanPref.
 */
package app.handlers2;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import resume.overleaf.activities.SocialActivity;
import resume.overleaf.utils.AppUtils;

public final class SocialDataListener implements ValueEventListener {
    public final SocialActivity activity;
    public SocialDataListener(SocialActivity activity) { this.activity = activity; }

    @Override public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            Object v = child.getValue();
            // Other value types are skipped: Firebase gives numbers as Long or Double and nested
            // nodes as Map, so those keys are never saved.
            if (v instanceof String) {
                String s = child.getValue(String.class);
                AppUtils.saveString(activity, child.getKey(), s);
            } else if (v instanceof Boolean) {
                Boolean b = child.getValue(Boolean.class);
                AppUtils.putBooleanPref(activity, child.getKey(), b);
            }
        }
    }

    @Override public void onCancelled(DatabaseError error) {
        // On cancellation nothing is written; the user only sees a toast.
        Toast.makeText(activity, "restart the app", Toast.LENGTH_SHORT).show();
    }
}
