package app.core;

/** Publishes the business's page: fetches its id, then publishes it (AdsPublishStep 5-7). */
public class CmHolder {
    public final PageFetcher first;
    public final PublishFbPageParser second;

    public CmHolder(PageFetcher first, PublishFbPageParser second) {
        this.first = first;
        this.second = second;
    }

    /** Fetches the id of the session's page. */
    public interface PageFetcher {
        AsyncOperation fetch(AdSession session, PerfTraceImpl trace, boolean refresh);
    }
}
