package callbacks;

/** Told when a resume PDF download starts and when it ends: the saved file's path, or "" when it failed. */
public interface ContentCallback {
    void onDownloadStarted();

    void onDownloadFinished(String path);
}
