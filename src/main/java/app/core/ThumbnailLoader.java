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
        if (!request.video) {
            load(request.view, request.url);
            return;
        }
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(request.view.getContext(), android.net.Uri.parse(request.url));
            request.view.setImageBitmap(retriever.getFrameAtTime());
        } catch (RuntimeException e) {
            // A video that can't be read shows no frame, as an unreadable picture shows none.
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                // Released anyway: the frame was read.
            }
        }
    }
}
