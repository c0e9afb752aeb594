/*
 * Opens a PDF file path in an external viewer. The file is turned into a content URI through
 * FileProvider, put in a view intent with read permission, and offered through a chooser. A
 * snackbar reports a null path, a file that cannot be mapped to a URI, or a missing viewer app.
 */
package app.download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Objects;

import resume.overleaf.R;

/**
 * Opens generated PDFs in external apps using FileProvider.
 */
public final class PdfOpener {
    public final Activity activity;

    public PdfOpener(Activity activity) {
        this.activity = activity;
        PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * A null activity throws NullPointerException; otherwise a long snackbar is anchored on the
     * activity's content view.
     */
    public static void showSnackbar(Activity activity, int messageResId) {
        Objects.requireNonNull(activity);
        View rootView = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(rootView, messageResId, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public void openPdf(String pdfPath) {
        if (pdfPath == null) {
            showSnackbar(activity, R.string.error_path_not_found);
            return;
        }

        activity.getString(R.string.pdf_type);
        File pdfFile = new File(pdfPath);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The viewer activity is not kept in the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            String authority = "resume.overleaf.provider";
            // Throws IllegalArgumentException when the file lies outside the paths configured for
            // this authority; the outer catch turns that into the open-file error snackbar.
            Uri fileUri = FileProvider.getUriForFile(activity, authority, pdfFile);
            intent.setDataAndType(fileUri, "application/pdf");
            // Lets whichever app is picked read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooser = Intent.createChooser(intent, activity.getString(R.string.open_file));
            try {
                activity.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                showSnackbar(activity, R.string.snackbar_no_pdf_app);
            }
        } catch (Exception e) {
            showSnackbar(activity, R.string.error_open_file);
        }
    }
}
