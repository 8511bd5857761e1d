package app.core;

/**
 * Where a sync request of orders fetches them from.
 */
public class AdSource {
    /** The parser of a manage-ads action (pause, resume, alert action) that this source sends. */
    public BoostedComponentActionHandler handler;

    public AdSource() {
    }

    public AdSource(BoostedComponentActionHandler handler) {
        this.handler = handler;
    }
}
