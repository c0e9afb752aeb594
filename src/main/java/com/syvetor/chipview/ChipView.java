/*
 * A search box over a list of chips, inflated from the chip_view layout into this RelativeLayout.
 * setAdapter links a ChipSource to this view and shows the source through a new ChipAdapter.
 */
package com.syvetor.chipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import chips.ChipSource;

import listeners.FilterListener;

import resume.overleaf.R;

public class ChipView extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public ChipAdapter adapter;
    public EditText searchInput;
    public ListView listView;
    public LinearLayout addNewLayout;

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the custom layout
        View view = View.inflate(getContext(), R.layout.chip_view, this);

        searchInput = view.findViewById(R.id.etSearch);
        listView = view.findViewById(R.id.lvList);
        addNewLayout = view.findViewById(R.id.llAddNewQ1);
    }

    /**
     * The source gets a reference back to this view before the adapter is built. Each call
     * replaces the list's adapter with a new one.
     */
    public void setAdapter(ChipSource source) {
        // Set adapter
        source.chipView = this;
        adapter = new ChipAdapter(getContext(), source, new FilterListener(1));
        listView.setAdapter(adapter);
    }
}
