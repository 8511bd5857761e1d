package X;

/**
 * A tab page told by the home screen when it is about to be shown or hidden, and when it is.
 */
public interface TabVisibilityListener {
    void onVisibilityChanging(boolean visible);

    void onVisibilityChanged(boolean visible);
}
