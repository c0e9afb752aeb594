package callbacks;

/** Told by EventTracker.startDownload when a resume PDF download starts and where the finished file is ("" when there is none). */
public interface ContentCallback {
    void onDownloadStarted();

    void onDownloadFinished(String path);
}
