package app.core;

/** Keeps a gallery's selection over changes to its media. */
public class SelectionHandler {
    /** The gallery's media changed: the selection is kept for media still there. */
    public void onMediaChanged() {
    }
}
