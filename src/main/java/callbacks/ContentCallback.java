package callbacks;

/** Progress of a resume download: started (show the loading dialog), then finished with the file's path ("" when it failed). */
public interface ContentCallback {
    /**
     * Signals only the start; the outcome arrives through onDownloadFinished.
     */
    void onDownloadStarted();

    void onDownloadFinished(String path);
}
