package app.core;

import android.graphics.Rect;
import android.widget.ImageView;

/** A thumbnail to show: its crop, view, draft, url, length and whether it is a video. */
public class ThumbnailRequest {
    public final Rect bounds;
    public final ImageView view;
    public final Object draft;
    public final Object extra;
    public final String url;
    public final long duration;
    public final boolean video;

    public ThumbnailRequest(Rect bounds, ImageView view, Object draft, Object extra, String url, long duration, boolean video) {
        this.bounds = bounds;
        this.view = view;
        this.draft = draft;
        this.extra = extra;
        this.url = url;
        this.duration = duration;
        this.video = video;
    }
}
