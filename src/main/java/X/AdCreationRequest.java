package X;

/**
 * A request to create an ad: where it was started from and which kind of ad.
 */
public class AdCreationRequest {
    public final AdEntryPoint entryPoint;
    public final int adType;

    public AdCreationRequest(AdEntryPoint entryPoint, int adType) {
        this.entryPoint = entryPoint;
        this.adType = adType;
    }
}
