/*
 * Binds one row of the resume list, inflated from allresume_layout for a given parent. inflate
 * resolves ten child ids in order and throws at the first missing one, naming it. Otherwise it
 * returns a binding holding nine child views plus the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resume.overleaf.R;

public final class ResumeItemBinding {
	public final LinearLayout btnDeleteEntry;
	public final LinearLayout btnDuplicate;
	public final LinearLayout btnDownload;
	public final LinearLayout btnEdit;
	public final LinearLayout btnShareLink;
	public final ImageView resumeImage;
	public final LinearLayout resumeMainLayout;
	public final TextView updateTime;
	public final TextView userName;
	public final LinearLayout root;

	/**
	 * Seven parameters are LinearLayouts, so a swapped argument still compiles; match each one to
	 * inflate's call by name.
	 */
	public ResumeItemBinding(LinearLayout root, LinearLayout btnDeleteEntry, LinearLayout btnDuplicate, LinearLayout btnDownload, LinearLayout btnEdit, LinearLayout btnShareLink, ImageView resumeImage, LinearLayout resumeMainLayout, TextView updateTime, TextView userName) {
		this.root = root;
		this.btnDeleteEntry = btnDeleteEntry;
		this.btnDuplicate = btnDuplicate;
		this.btnDownload = btnDownload;
		this.btnEdit = btnEdit;
		this.btnShareLink = btnShareLink;
		this.resumeImage = resumeImage;
		this.resumeMainLayout = resumeMainLayout;
		this.updateTime = updateTime;
		this.userName = userName;
	}

	public static ResumeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		// The parent supplies the root's layout params, but attachToRoot is false, so the caller
		// attaches the row itself.
		var view = inflater.inflate(R.layout.allresume_layout, parent, false);
		var id = R.id.btnDeleteEntry;
		var btnDeleteEntry = (LinearLayout) ViewFinder.findChildViewById(id, view);
		if (btnDeleteEntry != null) {
			id = R.id.btnDuplicate;
			var btnDuplicate = (LinearLayout) ViewFinder.findChildViewById(id, view);
			if (btnDuplicate != null) {
				// Several ids differ from their field names: btndownload, btnedite, btnsharelink,
				// resumeimg, resumemainlyout, txtUpdateTime and txtUserName.
				id = R.id.btndownload;
				var btnDownload = (LinearLayout) ViewFinder.findChildViewById(id, view);
				if (btnDownload != null) {
					id = R.id.btnedite;
					var btnEdit = (LinearLayout) ViewFinder.findChildViewById(id, view);
					if (btnEdit != null) {
						id = R.id.btnsharelink;
						var btnShareLink = (LinearLayout) ViewFinder.findChildViewById(id, view);
						if (btnShareLink != null) {
							// linearLayout6 is only checked for presence; if it is absent, inflate
							// still aborts and names it.
							id = R.id.linearLayout6;
							var linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(id, view);
							if (linearLayout6 != null) {
								id = R.id.resumeimg;
								var resumeImage = (ImageView) ViewFinder.findChildViewById(id, view);
								if (resumeImage != null) {
									id = R.id.resumemainlyout;
									var resumeMainLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
									if (resumeMainLayout != null) {
										id = R.id.txtUpdateTime;
										var updateTime = (TextView) ViewFinder.findChildViewById(id, view);
										if (updateTime != null) {
											id = R.id.txtUserName;
											var userName = (TextView) ViewFinder.findChildViewById(id, view);
											if (userName != null) {
												// The inflated root must be a LinearLayout, or this
												// cast throws.
												return new ResumeItemBinding((LinearLayout) view, btnDeleteEntry, btnDuplicate, btnDownload, btnEdit, btnShareLink, resumeImage, resumeMainLayout, updateTime, userName);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if resumeimg is missing, id equals R.id.resumeimg here and the message ends
		// with that entry name.
		var missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}

}
