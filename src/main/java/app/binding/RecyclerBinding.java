/*
 * Keeps the RecyclerView given to its constructor; any inflating or lookup happens in the caller.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
	public final RecyclerView recyclerView;

	public RecyclerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

}
