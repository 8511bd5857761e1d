package X;

/**
 * A tab page that builds its content only when the home screen first selects it.
 */
public interface LazyContentHost {
    /**
     * Builds the page's content; the home calls it when the page is selected.
     */
    void loadContent();

    /**
     * True once loadContent has built the content for the page's current view.
     */
    boolean isContentLoaded();
}
