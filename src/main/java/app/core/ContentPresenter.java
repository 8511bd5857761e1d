package app.core;

import android.widget.ImageView;

/**
 * Shows an ad's media item (its picture or video's file) in a settings row's image, and keeps
 * what the row's preview is drawn from.
 */
public class ContentPresenter {
    public final ImageView view;
    public DrawableRequest request;

    public ContentPresenter(ImageView view) {
        this.view = view;
    }

    public void bind(AdMediaItem item) {
        Object content = item.content();
        String uri = content instanceof Content ? ((Content) content).getUri() : null;
        if (uri != null) {
            view.setImageURI(android.net.Uri.parse(uri));
        } else {
            view.setImageDrawable(null);
        }
    }

    public void release() {
        view.setImageDrawable(null);
    }

    public void present(DrawableRequest request) {
        this.request = request;
    }

    public void reset() {
        request = null;
    }
}
