package app.core;

import android.graphics.Rect;

/** A picture of an ad: its crop, size, url, local file, media id and whether it was edited. */
public class ImageDraft extends Content {
    public final Rect crop;
    public final Dimensions dimensions;
    public final String url;
    public final String file;
    public final String mediaId;
    public final boolean edited;
    /** The aspect ratio as "width:height". */
    public final String ratio;
    /** The crop and the local file, under the names the draft media copy reads them by. */
    public final Rect cropRect;
    public final String note;

    public ImageDraft(Rect crop, Dimensions dimensions, String url, String file, String mediaId, boolean edited) {
        this.crop = crop;
        this.dimensions = dimensions;
        this.url = url;
        this.file = file;
        this.mediaId = mediaId;
        this.edited = edited;
        this.cropRect = crop;
        this.note = file;
        this.ratio = dimensions.width + ":" + dimensions.height;
    }

    @Override
    public String getUri() {
        return url;
    }

    /** A picture at the uri with its size and crop; edited when it was resized. */
    public static ImageDraft create(Dimensions dimensions, String uri, Rect crop, boolean edited) {
        return new ImageDraft(crop, dimensions, uri, null, null, edited);
    }
}
