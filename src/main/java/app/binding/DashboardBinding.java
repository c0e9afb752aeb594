package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import resume.overleaf.utils.NonSwipeableViewPager;

/**
 * Field types are widened to View, or to Object for header, because the two constructors pass
 * different widget classes for the same field. For example, pager is a NonSwipeableViewPager in
 * one constructor and an ImageView in the other.
 */
public final class DashboardBinding {
	public final LinearLayout actionLayout;
	public final LinearLayout bottomBar;
	/**
	 * This is Object because one constructor passes a ConstraintLayout and the other passes a
	 * ProfileBinding, which is not a View.
	 */
	public final Object header;
	public final RelativeLayout contentLayout;
	public final RelativeLayout leftPanel;
	public final LinearLayout footerLayout;
	public final View imageOne;
	public final View imageTwo;
	public final LinearLayout bottomPanelMain;
	public final View pager;
	public final LinearLayout bottomPanel;
	public final View titleOne;
	public final View titleTwo;
	public final View titleThree;

	/**
	 * No lookups or null checks are done here, so callers must supply the views already found.
	 */
	public DashboardBinding(ConstraintLayout root, LinearLayout actionLayout, LinearLayout bottomBar, ConstraintLayout header, RelativeLayout contentLayout, RelativeLayout leftPanel, LinearLayout footerLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, LinearLayout bottomPanelMain, NonSwipeableViewPager pager, LinearLayout bottomPanel, TextView titleOne, TextView titleTwo, TextView titleThree) {
		this.actionLayout = actionLayout;
		this.bottomBar = bottomBar;
		this.header = header;
		this.contentLayout = contentLayout;
		this.leftPanel = leftPanel;
		this.footerLayout = footerLayout;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.bottomPanelMain = bottomPanelMain;
		this.pager = pager;
		this.bottomPanel = bottomPanel;
		this.titleOne = titleOne;
		this.titleTwo = titleTwo;
		this.titleThree = titleThree;
	}

	/**
	 * The parameter order differs from the first constructor, and several parameters share a type.
	 * Check each argument by name, since a swap still compiles.
	 */
	public DashboardBinding(ConstraintLayout root, ProfileBinding header, LinearLayout actionLayout, ExtendedFloatingActionButton imageOne, ExtendedFloatingActionButton imageTwo, ImageView pager, ImageView titleOne, LinearLayout bottomBar, LinearLayout footerLayout, RelativeLayout contentLayout, LinearLayout bottomPanelMain, LinearLayout bottomPanel, RelativeLayout leftPanel, RecyclerView titleTwo, NativeAdLayout titleThree) {
		this.header = header;
		this.actionLayout = actionLayout;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.pager = pager;
		this.titleOne = titleOne;
		this.bottomBar = bottomBar;
		this.footerLayout = footerLayout;
		this.contentLayout = contentLayout;
		this.bottomPanelMain = bottomPanelMain;
		this.bottomPanel = bottomPanel;
		this.leftPanel = leftPanel;
		this.titleTwo = titleTwo;
		this.titleThree = titleThree;
	}

}
