package X;

/**
 * A request to create an ad for a link.
 */
public class LinkAdCreationRequest extends AdCreationRequest {
    public final String link;

    public LinkAdCreationRequest(AdEntryPoint entryPoint, String link, int adType) {
        super(entryPoint, adType);
        this.link = link;
    }
}
