/*
 * Closes the preview screen, first opening AddResumeActivity with the current resume when the
 * preview is in edit mode.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;

import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.utils.AppUtils;

public final class EditResumeClickListener implements View.OnClickListener {

    public final PreviewActivity previewActivity;

    public EditResumeClickListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        if (previewActivity.editMode) {
            Intent intent = new Intent(previewActivity.getApplicationContext(),
                    AddResumeActivity.class);
            // The extras carry the mode string "Edite" as it stands, the resume object and the
            // editor's static resumeType.
            intent.putExtra("type", "Edite");
            intent.putExtra("resume", previewActivity.resume);
            intent.putExtra("resume_type", AddResumeActivity.resumeType);
            previewActivity.startActivity(intent);
        }

        // Both paths set refresh_flag and finish, so outside edit mode the click only closes the
        // preview.
        AppUtils.putBooleanPref(previewActivity, "refresh_flag", true);
        previewActivity.finish();
    }
}
