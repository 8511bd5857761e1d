package X;

/**
 * The experiment flags that place parts of the business-tools tab.
 */
public class FeatureGate {
    public final AbProps abProps;

    public FeatureGate(AbProps abProps) {
        this.abProps = abProps;
    }
}
