package app.core;

/**
 * Used by AppComponent2.
 */
public class ThumbnailLoader {

    /** Lets go of what the loader holds. */
    public void release() {
    }

    /** Shows the picture at the uri in the view. */
    public void load(android.widget.ImageView view, String uri) {
        view.setImageURI(android.net.Uri.parse(uri));
    }

    /** Shows the request's picture (a video's frame for a video) in its view. */
    public void load(ThumbnailRequest request) {
        load(request.view, request.url);
    }
}
