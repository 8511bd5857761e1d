package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/** Reads the device's pictures from MediaStore, newest first. */
public class GalleryCursorFactory {
    /** The content uris of the device's pictures; none when MediaStore gives no cursor. */
    public ArrayList<Uri> loadImages(Context context) {
        ArrayList<Uri> images = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getApplicationContext().getContentResolver().query(collection, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        }
        return images;
    }
}
