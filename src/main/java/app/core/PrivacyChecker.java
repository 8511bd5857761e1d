package app.core;

/**
 * Whether privacy disclosures are asked for at all: experiment flag 3060, read on every check.
 */
public class PrivacyChecker {
    public final AbProps abProps;
    public final Function0 enabled = new PrivacyCheckProvider(this);

    public PrivacyChecker(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled() {
        return (Boolean) enabled.invoke();
    }
}
