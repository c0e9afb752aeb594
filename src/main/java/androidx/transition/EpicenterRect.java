/*
 * Transition epicenter callback that hands every transition the same Rect supplied at
 * construction.
 */
package androidx.transition;

import android.graphics.Rect;

public final class EpicenterRect extends Transition.EpicenterCallback {
    public final Rect mEpicenter;

    public EpicenterRect(Rect epicenter) {
        mEpicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        return mEpicenter;
    }
}
