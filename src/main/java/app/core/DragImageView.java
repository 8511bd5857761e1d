package app.core;

import android.content.Context;
import android.widget.ImageView;

/** A thumbnail that can be dragged; it knows its media and its page. */
public class DragImageView extends ImageView {
    public Preview preview;
    public PageHolder page;

    public DragImageView(Context context) {
        super(context);
    }

    /** The media a thumbnail shows. */
    public static class Preview {
        public Object source;
    }
}
