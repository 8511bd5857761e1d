package app.core;

/**
 * Whether the profile's address is edited together with a service area: experiment flag 2153.
 */
public class ServiceAreaConfig {
    public final AbProps abProps;

    public ServiceAreaConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled() {
        return abProps.isEnabled(2153);
    }
}
