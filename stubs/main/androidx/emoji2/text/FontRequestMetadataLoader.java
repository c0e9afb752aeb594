// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, which is package-private with
// private state there: the loader state that i.DeferredTask's loading branch works on.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Loads emoji metadata from a downloadable font for the callback waiting on it. */
public class FontRequestMetadataLoader {
    public final Context mContext;
    public final FontRequest mRequest;
    public final FontRequestEmojiCompatConfig.FontProviderHelper mFontProviderHelper;
    public final Object mLock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback mCallback;

    public FontRequestMetadataLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper helper,
            EmojiCompat.MetadataRepoLoaderCallback callback) {
        mContext = context.getApplicationContext();
        mRequest = request;
        mFontProviderHelper = helper;
        mCallback = callback;
    }

    /** The requested font's info, fetched from its provider. */
    public FontsContractCompat.FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = mFontProviderHelper.fetchFonts(mContext, mRequest);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) throw new RuntimeException("fetchFonts failed (empty result)");
        return fonts[0];
    }

    /** Forgets the callback once loading is over. */
    public void cleanUp() {
        synchronized (mLock) {
            mCallback = null;
        }
    }
}
