package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Builds the intent that opens picked media again for viewing or replacing: the system's viewer
 * of the media, with the builder's choices as extras.
 */
public class MediaPickerIntentBuilder {
    public final Context context;
    public List uris;
    public Uri mediaUri;
    public boolean showGallery;
    public boolean allowMultiple;
    public boolean showPreview;
    public boolean allowCrop;
    public int mediaType;
    public Bundle extras;

    public MediaPickerIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        String type = mediaUri != null ? context.getContentResolver().getType(mediaUri) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(mediaUri, type != null ? type : "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("show_gallery", showGallery).putExtra("allow_multiple", allowMultiple).putExtra("show_preview", showPreview)
                .putExtra("allow_crop", allowCrop).putExtra("media_type", mediaType);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
