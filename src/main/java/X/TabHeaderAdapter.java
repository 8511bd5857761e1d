package X;

/**
 * The adapter of the tab's header row; the tab only holds it for its view's life.
 */
public class TabHeaderAdapter {
}
