/*
 * Asks a content provider for a URI's "_data" column and returns the first row's value. It returns
 * null when the query gives no cursor or no rows, and the cursor is closed in every case.
 */
package app.download;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Utility to resolve Uri to real file path from content provider.
 */
public final class UriPathResolver {

    /** Gets file path from content uri. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        String filePath = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException when the result has no such column; the
                // exception reaches the caller after the finally block closes the cursor.
                int column_index = cursor.getColumnIndexOrThrow(column);
                filePath = cursor.getString(column_index);
            }
            return filePath;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
}
