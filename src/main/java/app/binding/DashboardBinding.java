/*
 * Holds direct references to the home screen's views so callers avoid repeated lookups. inflate
 * builds the whole activity_main tree once, finds each child by id and hands them all to the
 * constructor. The header area is wrapped in its own ProfileBinding, built from the appbarLayout
 * child. Callers attach getRoot and reach the list, buttons, empty-state views and ad containers
 * through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import resume.overleaf.R;

/**
 * Typed references to the views of the home screen's layout activity_main.
 */
public final class DashboardBinding {
	public final ConstraintLayout root;
	public final LinearLayout btnAddResume;
	public final LinearLayout llCreateResumeFromAi;
	/**
	 * A nested binding, not a raw view: during inflate, ProfileBinding.bind runs its own
	 * required-view checks on the appbarLayout subtree.
	 */
	public final ProfileBinding appbarLayout;
	public final RelativeLayout llFullEmpty;
	public final RelativeLayout rltAds;
	public final LinearLayout llCreateResumeFromScratch;
	public final ExtendedFloatingActionButton btnPreviewMessage;
	public final ExtendedFloatingActionButton btnPreviewMessage1;
	public final LinearLayout llMyResume;
	public final ImageView emptyResumeImage;
	public final LinearLayout llNative;
	public final ImageView imageView2;
	public final RecyclerView rvallresumeuser;
	public final NativeAdLayout startNativeAdFacebook;

	/**
	 * Several parameters share a type. Check each argument by name, since a swap still compiles.
	 */
	public DashboardBinding(ConstraintLayout root, ProfileBinding appbarLayout, LinearLayout btnAddResume, ExtendedFloatingActionButton btnPreviewMessage, ExtendedFloatingActionButton btnPreviewMessage1, ImageView emptyResumeImage, ImageView imageView2, LinearLayout llCreateResumeFromAi, LinearLayout llCreateResumeFromScratch, RelativeLayout llFullEmpty, LinearLayout llMyResume, LinearLayout llNative, RelativeLayout rltAds, RecyclerView rvallresumeuser, NativeAdLayout startNativeAdFacebook) {
		this.root = root;
		this.appbarLayout = appbarLayout;
		this.btnAddResume = btnAddResume;
		this.btnPreviewMessage = btnPreviewMessage;
		this.btnPreviewMessage1 = btnPreviewMessage1;
		this.emptyResumeImage = emptyResumeImage;
		this.imageView2 = imageView2;
		this.llCreateResumeFromAi = llCreateResumeFromAi;
		this.llCreateResumeFromScratch = llCreateResumeFromScratch;
		this.llFullEmpty = llFullEmpty;
		this.llMyResume = llMyResume;
		this.llNative = llNative;
		this.rltAds = rltAds;
		this.rvallresumeuser = rvallresumeuser;
		this.startNativeAdFacebook = startNativeAdFacebook;
	}

	/**
	 * Returns the ConstraintLayout that inflate created, the view to attach to the screen.
	 */
	public ConstraintLayout getRoot() {
		return root;
	}

	/** Inflates activity_main and looks up every view of it. */
	public static DashboardBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the layout's own root comes back; it must be
		// a ConstraintLayout or the cast throws, and its layout_ attributes wait until it is
		// attached.
		ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
		// Each findViewById result is cast to the matching parameter's type through generic
		// inference. There is no presence check here, so a view absent from activity_main is
		// passed on as null.
		return new DashboardBinding(view, ProfileBinding.bind(view.findViewById(R.id.appbarLayout)), view.findViewById(R.id.btnAddResume),
				view.findViewById(R.id.btnPreviewMessage), view.findViewById(R.id.btnPreviewMessage1), view.findViewById(R.id.emptyResumeImage),
				view.findViewById(R.id.imageView2), view.findViewById(R.id.llCreateResumeFromAi), view.findViewById(R.id.llCreateResumeFromScratch),
				view.findViewById(R.id.llFullEmpty), view.findViewById(R.id.llMyResume), view.findViewById(R.id.llNative), view.findViewById(R.id.rltAds),
				view.findViewById(R.id.rvallresumeuser), view.findViewById(R.id.startNativeAdFacebook));
	}

}
