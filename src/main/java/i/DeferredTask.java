/*
 * Defers small jobs to whoever later runs this Runnable: syncing app locales with the system,
 * collapsing a toolbar's action view, loading emoji font metadata for a loader's callback, closing
 * a stream, and filling a resume address. Each run() executes exactly one branch, picked by the
 * type given to the constructor, and casts the shared target to match. The locale branch records
 * its work in a package-manager component state and in AppDelegate.localesSynced.
 */
package i;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepo;

import androidx.core.graphics.TypefaceCompatUtil;

import androidx.core.os.TraceCompat;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Iterator;

import app.download.ResumeData;

import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;

import androidx.core.provider.FontsContractCompat.FontInfo;

import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.AddressTask;

import com.airbnb.lottie.utils.Utils;

/**
 * One Runnable whose work is chosen by type. The class target must have depends on type: 0 is a
 * Context, 1 a Toolbar, 2 a FontRequestMetadataLoader, 3 an InputStream, and any other value an
 * AddressTask. A mismatched target fails with ClassCastException.
 */
public final class DeferredTask implements Runnable {
    public final int type;
    /**
     * Cast afresh in each run(), so a wrong type fails only when the task executes.
     */
    public final Object target;

    public DeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // On API 33+, hands the stored app locales to the system once when none are set there yet.
                Context context = (Context) this.target;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();

                    // The service component's enabled state doubles as a done flag: once this
                    // block sets it to 1 below, later runs skip the whole sync.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat currentLocales;
                        lookup: {
                            if (BuildCompat.isAtLeastT()) {
                                // Scans weak references to active delegates, skipping cleared ones
                                // and those without a context; the first delegate with a context
                                // supplies the locale service.
                                Iterator<WeakReference<AppDelegate>> iterator = AppDelegate.activeDelegates.iterator();
                                while (true) {
                                    Iterator<WeakReference<AppDelegate>> delegates = iterator;
                                    Object localeManager;
                                    if (delegates.hasNext()) {
                                        AppDelegate delegate = delegates.next().get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = AppDelegate.Api33.getApplicationLocales(localeManager);
                                        currentLocales = LocaleListCompat.wrap(list);
                                        break lookup;
                                    }
                                    // If that first delegate has no locale service, or there is no
                                    // usable delegate at all, the scan ends with an empty list
                                    // instead of trying the others.
                                    break;
                                }
                                currentLocales = LocaleListCompat.getEmptyLocaleList();
                            } else {
                                // Otherwise the delegate's requested locales are used, with null
                                // counting as empty.
                                currentLocales = AppDelegate.requestedLocales;
                                if (currentLocales == null) {
                                    currentLocales = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                        }

                        // Only an empty system list is overwritten, so locales already set at the
                        // system level win over the stored ones.
                        if (currentLocales.isEmpty()) {
                            String appLanguage = LocaleStorage.readStoredLocales(context);
                            Object localeManager = context.getSystemService("locale");

                            if (localeManager != null) {
                                AppDelegate.Api33.setApplicationLocales(localeManager,
                                        LocaleList.forLanguageTags(appLanguage));
                            }
                        }
                        packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of this branch, including below API 33 and when the component
                // was already enabled.
                AppDelegate.localesSynced = true;
                break;
            case 1:
                ((Toolbar) this.target).collapseActionView();
                break;
            case 2:
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
                synchronized (loader.mLock) {
                    // With no callback registered there is no one to report to, so the fetch is
                    // skipped.
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontInfo result = loader.retrieveFontInfo();
                    int resultCode = result.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    // A non-zero code throws inside the try and so reaches the catch below. For
                    // example, code 1 becomes an onFailed call with "fetchFonts result is not OK.
                    // (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    } else {
                        MetadataRepo metadataRepo;
                        try {
                            // Trace sections name each step.
                            TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            // The typeface and the memory-mapped font file both come from the same
                            // fetched result, and MetadataRepo needs both of them.
                            FontRequestEmojiCompatConfig.FontProviderHelper config = loader.mFontProviderHelper;
                            Context appContext = loader.mContext;
                            // The helper builds the typeface from the one fetched font (normal style).
                            Typeface typeface = config.buildTypeface(appContext, result);
                            ByteBuffer byteBuffer = TypefaceCompatUtil.mmap(loader.mContext, null, result.getUri());
                            // A null mmap buffer or a null typeface also ends up in onFailed,
                            // through the same catch.
                            if (byteBuffer != null && typeface != null) {
                                try {
                                    TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                                    metadataRepo = MetadataRepo.create(typeface, byteBuffer);
                                } finally {
                                    TraceCompat.endSection();
                                }
                            } else {
                                throw new RuntimeException("Unable to open file.");
                            }
                        } finally {
                            // The finally blocks close each trace section even on failure, keeping
                            // begin and end calls paired.
                            TraceCompat.endSection();
                        }
                        // The callback is read and called under the lock, so it cannot change
                        // between the null check and the call.
                        synchronized (loader.mLock) {
                            EmojiCompat.MetadataRepoLoaderCallback listener = loader.mCallback;
                            if (listener != null) {
                                listener.onLoaded(metadataRepo);
                            }
                        }
                        // cleanUp runs on both the success path and the failure path.
                        loader.cleanUp();
                    }
                } catch (Throwable t) {
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback listener = loader.mCallback;
                        if (listener != null) {
                            listener.onFailed(t);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            case 3:
                InputStream inputStream = (InputStream) this.target;
                // (Lottie's composition task cache is not touched here.)
                // Closes the stream without letting a close failure escape.
                Utils.closeQuietly(inputStream);
                break;
            default:
                // Any other type fills the handed-over address into the enclosing editor's address field.
                AddressTask parent = (AddressTask) this.target;
                AddResumeActivity activity = parent.listener.activity;
                // Uses whatever ResumeData.address holds when run() executes, not a value captured
                // with the task.
                AddResumeActivity.fillAddress(activity, ResumeData.address);
        }
    }
}
