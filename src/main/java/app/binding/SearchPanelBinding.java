/*
 * Same shape as SearchPanelAltBinding: four views from the caller kept in final fields, with no
 * inflation here.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchPanelBinding {
	public final LinearLayout contentLayout;
	public final AppCompatEditText searchInput;
	public final LinearLayout root;

	public final RecyclerView resultList;

	/**
	 * Parameter order differs from field order, and root and contentLayout share a type, so check
	 * the arguments by name.
	 */
	public SearchPanelBinding(LinearLayout root, AppCompatEditText searchInput, LinearLayout contentLayout, RecyclerView resultList) {
		this.root = root;
		this.searchInput = searchInput;
		this.contentLayout = contentLayout;
		this.resultList = resultList;
	}

}
