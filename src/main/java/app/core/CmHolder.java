package app.core;

/**
 * Publishes the business's page: fetches its id, then publishes it (AdsPublishStep 5-7). With its
 * flag off nothing is sent; its loader first checks that the session has the account (with its
 * access token) the page is published with.
 */
public class CmHolder {
    public final PageFetcher first;
    public final PublishFbPageParser second;
    public final Flag flag;
    public final LiveLoader loader;

    public CmHolder(PageFetcher first, PublishFbPageParser second) {
        this(first, second, new Flag(true));
    }

    public CmHolder(PageFetcher first, PublishFbPageParser second, Flag flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        // The page is published with the session's account and the page login's access token (AdsPublishStep 6).
        this.loader = (session, trace) -> LiveDataFactory.of(session.account != null && session.accountInfo != null && session.accountInfo.userCredential != null
                ? ProfileEvent.of(session.account) : AdsEvent.of(null, 27, 4));
    }

    /** Fetches the id of the session's page. */
    public interface PageFetcher {
        AsyncOperation fetch(AdSession session, PerfTraceImpl trace, boolean refresh);
    }
}
