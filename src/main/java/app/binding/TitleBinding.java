/*
 * Keeps the single TextView passed in; the caller does any inflating or lookup.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding {
	public final TextView title;

	public TitleBinding(ConstraintLayout constraintLayout, TextView title) {
		this.title = title;
	}

}
