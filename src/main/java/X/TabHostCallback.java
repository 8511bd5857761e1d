package X;

/**
 * The home screen's side of a tab page: the page calls it back once it is attached to the home.
 */
public interface TabHostCallback {
    /**
     * Called by the page when attachTabHost hands it this callback.
     */
    void onAttached();
}
