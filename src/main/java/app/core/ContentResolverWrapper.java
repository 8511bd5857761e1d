package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Runs queries through the content resolver of the app.
 */
public class ContentResolverWrapper {
    public final ContentResolver contentResolver;

    public ContentResolverWrapper(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /** Queries the content URI; null when the provider cannot answer. */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
