/*
 * Finds the preview screen's views once under a given root. The edit, download and share actions
 * each appear twice, top and bottom, so each action has two views that need a listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import resume.overleaf.R;

/** The preview screen's views: the resume page, its spinner, the name and the back/edit/download/share buttons. */
public final class ResumePreviewBinding {
    public final View root;
    /**
     * The resume page renders in a WebView; progressBar, by contrast, is typed as a plain View, so
     * this field only allows generic View calls such as visibility changes.
     */
    public final WebView webView;
    public final View progressBar;
    public final TextView txtResumeName;
    public final View btnBack;
    public final View btnEditTop;
    public final View btnEditBottom;
    public final View btnDownloadTop;
    public final View btnDownloadBottom;
    public final View btnShareTop;
    public final View btnShareBottom;

    /**
     * The constructor does no inflation; it only looks views up, leaving a field null for any id
     * the root does not contain.
     */
    public ResumePreviewBinding(View root) {
        this.root = root;
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
        txtResumeName = root.findViewById(R.id.txtResumeName);
        btnBack = root.findViewById(R.id.btnBack);
        btnEditTop = root.findViewById(R.id.btnEditTop);
        btnEditBottom = root.findViewById(R.id.btnEditBottom);
        btnDownloadTop = root.findViewById(R.id.btnDownloadTop);
        btnDownloadBottom = root.findViewById(R.id.btnDownloadBottom);
        btnShareTop = root.findViewById(R.id.btnShareTop);
        btnShareBottom = root.findViewById(R.id.btnShareBottom);
    }

    /**
     * Convenience factory: inflates activity_preview detached (null parent, attachToRoot false)
     * and wraps it, leaving attachment to the caller.
     */
    public static ResumePreviewBinding inflate(LayoutInflater inflater) {
        return new ResumePreviewBinding(inflater.inflate(R.layout.activity_preview, null, false));
    }
}
