package app.core;

/**
 * A Facebook page's id and whether it is visible (published).
 */
public class PageStatus {
    public final String pageId;
    public final boolean visible;

    public PageStatus(String pageId, boolean visible) {
        this.pageId = pageId;
        this.visible = visible;
    }
}
