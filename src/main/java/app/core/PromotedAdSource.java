package app.core;

/** Acts on a promoted (boosted) ad of the manage-ads screens through its action parser. */
public class PromotedAdSource extends AdSource {
    public PromotedAdSource(BoostedComponentActionHandler handler) {
        super(handler);
    }
}
