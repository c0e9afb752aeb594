/*
 * Static helpers for an Android app. They build device-description objects from Build constants,
 * the secure Android ID and the package version, hide the soft keyboard, keep a count of rate
 * prompts, check that profile fields are filled, log a one-parameter analytics event, and download
 * a resume PDF through the system DownloadManager. For a download, startDownload stores the
 * caller's callback in a shared static field, enqueues the request and registers the shared
 * receiver on the application context. When the completion broadcast arrives, the receiver passes
 * the local path, or an empty string, to that callback. A later startDownload call replaces the
 * stored callback, so only the most recent caller hears results.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import callbacks.ContentCallback;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.models3.DeviceInfo;
import resume.overleaf.models3.DeviceInfoGuestSend;
import resume.overleaf.utils.AppUtils;

public final class EventTracker {
    /**
     * One instance is reused for every download, so unregisterReceiver in startDownload finds the
     * same object that an earlier call registered.
     */
    public static final DownloadCompleteReceiver downloadReceiver = new DownloadCompleteReceiver();
    /**
     * Set by startDownload and read by the receiver; it stays null until startDownload has run at
     * least once.
     */
    public static ContentCallback callback;

    /**
     * Fills the model, SDK level, brand and ANDROID_ID from the platform, then the app's own
     * version code and name from its package entry.
     */
    public static DeviceInfo buildDeviceInfo(Context context) {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdkVersion = Build.VERSION.SDK_INT;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModelId(model);
        deviceInfo.setDeviceVersion(sdkVersion);
        deviceInfo.setDeviceId(Settings.Secure.getString(context.getContentResolver(), "android_id"));
        deviceInfo.setDeviceBrandName(brand);
        // These defaults of 0 and an empty name are kept when the package lookup throws
        // NameNotFoundException.
        int versionCode = 0;
        String versionName = "";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        deviceInfo.setAppVersion(versionCode);
        deviceInfo.setAppVersionName(versionName);
        return deviceInfo;
    }

    /**
     * Collects the same values as buildDeviceInfo, but stores them in the guest DeviceInfo type.
     */
    public static DeviceInfoGuestSend.DeviceInfo buildGuestDeviceInfo(Context context) {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdkVersion = Build.VERSION.SDK_INT;
        DeviceInfoGuestSend.DeviceInfo deviceInfo = new DeviceInfoGuestSend.DeviceInfo();
        deviceInfo.setDeviceModelId(model);
        deviceInfo.setDeviceVersion(sdkVersion);
        deviceInfo.setDeviceBrandName(brand);
        deviceInfo.setDeviceId(Settings.Secure.getString(context.getContentResolver(), "android_id"));
        int versionCode = 0;
        String versionName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        deviceInfo.setAppVersion(versionCode);
        deviceInfo.setAppVersionName(versionName);
        return deviceInfo;
    }

    public static void hideKeyboard(FragmentActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With no focused view, a new view that is not attached to any window is created, so
        // getWindowToken still has an object to be called on.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void incrementRateCount(BaseActivityScreen baseActivityScreen) {
        // Reads the stored count with a default of 0 and writes it back plus one, so the first
        // call stores 1.
        AppUtils.putIntPref(baseActivityScreen, "count_of_show_rate", AppUtils.getIntPref(baseActivityScreen, 0, "count_of_show_rate") + 1);
    }

    /**
     * Returns true as soon as the first name, last name or email is empty or missing (a missing
     * key reads as ""), checked in that order; false only when all three hold text.
     */
    public static Boolean isProfileIncomplete(Context context) {
        if (AppUtils.getStringPref(context, "resume_first_name", "").isEmpty()) {
            return true;
        }
        if (AppUtils.getStringPref(context, "resume_last_name", "").isEmpty()) {
            return true;
        }
        return AppUtils.getStringPref(context, "resume_email", "").isEmpty();
    }

    public static void logAnalyticsEvent(Context context, String eventName, String paramKey, String paramValue) {
        // Each event carries exactly one string parameter, under the key given by the caller.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(paramKey, paramValue);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public static final class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action falls through to the empty-path report at the end.
            if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
                // A value of -1 means the broadcast had no download id extra.
                long downloadId = intent.getLongExtra("extra_download_id", -1);
                if (downloadId != -1) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                    // Only a row whose status is STATUS_SUCCESSFUL yields a path; a missing row or
                    // any other status reports "".
                    if (cursor.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex("status"))) {
                        String path = Uri.parse(cursor.getString(cursor.getColumnIndex("local_uri"))).getPath();
                        callback.onDownloadFinished(path);
                    } else {
                        callback.onDownloadFinished("");
                    }
                    // Closed after either branch, then the method returns so the fallback report
                    // below does not run a second time.
                    cursor.close();
                    return;
                }
            }
            // Reached for a different action or a missing id, so the callback still hears one
            // result.
            callback.onDownloadFinished("");

        }
    }

    public static void startDownload(String fileId, Context context, String nameSource, ContentCallback eventCallback) {
        try {
            // Stored before anything can fail, so both the receiver and the catch block report to
            // this caller.
            callback = eventCallback;
            eventCallback.onDownloadStarted();
            File file = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/ResumeBuilder");
            file.exists();
            String resumeTitle = "Jhon's Resume";
            // An empty nameSource keeps the fixed title; otherwise the stored first name is used,
            // for example "anna" gives "anna's Resume".
            if (!nameSource.isEmpty()) {
                resumeTitle = AppUtils.getStringPref(context, "resume_first_name", "Jhon") + "'s Resume";
            }
            if (resumeTitle.length() != 1) {
                // Uppercases only the first character, so "anna's Resume" becomes "Anna's Resume".
                resumeTitle = resumeTitle.substring(0, 1).toUpperCase() + resumeTitle.substring(1);
            }
            // The file id is appended directly to the base, so the base must end with its
            // separator: ".../pdf/" plus "42" gives ".../pdf/42".
            String baseUrl = AppUtils.getStringPref(context, "downloadUrl", "https://api.docbuilder.example/api/resume/pdf/");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(baseUrl + fileId));
            // Either mobile data or Wi-Fi may carry the download.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("" + resumeTitle);
            request.setVisibleInDownloadsUi(true);
            // The title also names the file, as Downloads/ResumeBuilder/<title>.pdf, which means
            // two resumes with the same title share a target name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ResumeBuilder/" + resumeTitle + ".pdf");
            // The file only exists once the download is done, so the download service scans it then.
            request.allowScanningByMediaScanner();
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is used only by the polling thread; the receiver takes its id from
            // the broadcast instead.
            long downloadId = downloadManager.enqueue(request);
            // The receiver is kept once, on the application context: an earlier registration is
            // dropped first, so a repeated download reports its result only once.
            Context appContext = context.getApplicationContext();
            try {
                appContext.unregisterReceiver(downloadReceiver);
            } catch (IllegalArgumentException notRegistered) {
            }
            // From API 33 the export flag can be passed; it is exported because the completion
            // broadcast comes from the download service, outside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
            }
            // Polls the download every half second until it has succeeded or failed, or a query fails
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            Cursor cursor = downloadManager.query(query);
                            cursor.moveToFirst();
                            // An empty cursor makes this read throw, which ends the loop through
                            // the catch.
                            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                            cursor.close();
                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                return;
                            }
                            // Waits half a second between queries while the download is pending,
                            // paused or running.
                            Thread.sleep(500);
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }).start();
            // Asks the media scanner to index the destination path built above as a PDF; the
            // completion listener does nothing with the result.
            MediaScannerConnection.scanFile(context, new String[]{new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS, "ResumeBuilder/" + resumeTitle + ".pdf").getAbsolutePath()}, new String[]{"application/pdf"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            // A failure here is reported like a failed download, as an empty path.
            eventCallback.onDownloadFinished("");
        }
    }
}
