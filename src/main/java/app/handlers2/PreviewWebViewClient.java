/*
 * Ties the preview WebView's page lifecycle to the activity's progress bar: shown when a page
 * starts loading, hidden when it finishes. Error callbacks go to the default WebViewClient
 * handling, except the four-argument onReceivedError, which does nothing.
 */
package app.handlers2;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import resume.overleaf.activities.PreviewActivity;

public final class PreviewWebViewClient extends WebViewClient {
    public final PreviewActivity activity;

    public PreviewWebViewClient(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar is shown before super runs; activity.binding must be set before the first page
        // starts loading.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hide spinner when page finally completes
        activity.binding.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error responses such as 404 only reach default handling; the progress bar is not
        // touched here.
        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * Empty body: the base implementation is not called for this overload.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // default handling cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }
}
