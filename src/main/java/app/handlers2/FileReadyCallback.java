/*
 * Ties the PDF download to a progress dialog and a share sheet. onDownloadStarted shows progress
 * on the preview activity reached through the PdfExportCallback. onDownloadFinished hides it and
 * offers the finished file in a chooser through a FileProvider content URI.
 */
package app.handlers2;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import callbacks.ContentCallback;
import app.download.ProgressDialogs;

public final class FileReadyCallback implements ContentCallback {
    public final PdfExportCallback pdfCallback;

    public FileReadyCallback(PdfExportCallback pdfCallback) {
        this.pdfCallback = pdfCallback;
    }

    @Override
    public void onDownloadFinished(String filePath) {
        // Every outcome closes the progress dialog, a failed download or share included.
        ProgressDialogs.dismissProgress(pdfCallback.shareListener.activity);
        Intent share;
        File fileObj;
        try {
            share = new Intent(Intent.ACTION_SEND);
            fileObj = new File(filePath);
            // If no file exists at the path, the callback ends here and no share sheet opens.
            if (!fileObj.exists()) return;
        } catch (Exception e) {
            return;
        }

        PdfExportCallback cb = pdfCallback;
        ShareOptionClickListener listener = cb.shareListener;

        try {
            File f = new File(filePath);
            // getUriForFile throws when the authority or the file's folder is not set up for the
            // provider, and the catch below then drops the share without a message.
            Uri uri = FileProvider.getUriForFile(listener.activity, "resume.overleaf.provider", f);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            cb.shareListener.activity.startActivity(Intent.createChooser(share, "Share File"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDownloadStarted() {
        ProgressDialogs.showProgress(pdfCallback.shareListener.activity);
    }
}
