package app.core;

import android.graphics.Rect;

/** A video of an ad: its crop, frame, size, clipping, file uri and local file. */
public class DateContent extends Content {
    public final Rect cropRect;
    public final MediaFrame frame;
    public final Dimensions dimensions;
    public final MediaExtras extras;
    public final String uri;
    public final String note;
    /** The media id the ads server gave the video once uploaded, null before. */
    public String mediaId;

    public DateContent(Rect cropRect, MediaFrame frame, Dimensions dimensions, MediaExtras extras, String uri, String note) {
        this.cropRect = cropRect;
        this.frame = frame;
        this.dimensions = dimensions;
        this.extras = extras;
        this.uri = uri;
        this.note = note;
    }

    @Override
    public String getUri() {
        return uri;
    }

    /** The video's aspect ratio as "width:height". */
    public String getRatio() {
        return dimensions.width + ":" + dimensions.height;
    }

    /** The video's crop. */
    public Rect getBounds() {
        return cropRect;
    }
}
