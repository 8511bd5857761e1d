package app.core;

/** What a page-info request asks for: the page and the access token it is asked with. */
public class PageInfoParams {
    public final String pageId;
    public final String accessToken;

    public PageInfoParams(String pageId, String accessToken) {
        this.pageId = pageId;
        this.accessToken = accessToken;
    }
}
