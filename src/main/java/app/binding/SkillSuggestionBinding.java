/*
 * Holds one skill suggestion chip's views: its root, an inner container and the text label.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one skill suggestion chip (skill_suggestion_layout).
 */
public final class SkillSuggestionBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final TextView label;

    /**
     * rootView and container are both ConstraintLayouts, so passing them in the wrong order goes
     * unnoticed by the compiler.
     */
    public SkillSuggestionBinding(ConstraintLayout rootView, ConstraintLayout container, TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
    }
}
