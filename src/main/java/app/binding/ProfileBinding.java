/*
 * Binds a header block that is already inflated: bind requires six child ids to resolve in order,
 * then builds a binding from two of them. If a child is missing, it throws a NullPointerException
 * naming that child's resource, just as the other bindings do.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resume.overleaf.R;

public final class ProfileBinding {
	public final LinearLayout btnProfile;
	public final ImageView ivProfilePicture;

	public ProfileBinding(LinearLayout btnProfile, ImageView ivProfilePicture) {
		this.btnProfile = btnProfile;
		this.ivProfilePicture = ivProfilePicture;
	}

	public static ProfileBinding bind(View view) {
		// id follows the current lookup, so the throw below names the first view that was not
		// found.
		var id = R.id.btnProfile;
		var btnProfile = (LinearLayout) ViewFinder.findChildViewById(id, view);
		if (btnProfile != null) {
			id = R.id.btnback;
			var btnBack = (LinearLayout) ViewFinder.findChildViewById(id, view);
			if (btnBack != null) {
				id = R.id.imageView;
				var imageView = (ImageView) ViewFinder.findChildViewById(id, view);
				if (imageView != null) {
					id = R.id.imageView1;
					var imageView1 = (LinearLayout) ViewFinder.findChildViewById(id, view);
					if (imageView1 != null) {
						id = R.id.profileimage;
						var profileImage = (ImageView) ViewFinder.findChildViewById(id, view);
						if (profileImage != null) {
							id = R.id.resumeBackImg;
							var resumeBackImg = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
							if (resumeBackImg != null) {
								// the root view has to be a ConstraintLayout
								var rootLayout = (ConstraintLayout) view;
								// ivProfilePicture is filled from id profileimage, not from the
								// view with id imageView.
								return new ProfileBinding(btnProfile, profileImage);
							}
						}
					}
				}
			}
		}
		var missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}

}
