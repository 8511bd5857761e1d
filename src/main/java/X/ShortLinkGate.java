package X;

/**
 * The experiment flags of the business short link.
 */
public class ShortLinkGate {
    public final AbProps abProps;

    public ShortLinkGate(AbProps abProps) {
        this.abProps = abProps;
    }
}
