package app.core;

/** The e-mail given for the ad account (or the nonce that verified it), as the preferences keep it. */
public class EmailState extends OnboardingStore {
    @Override
    public String value() {
        Object value = super.value();
        return value == null ? null : value.toString();
    }
}
