package app.core;

/** Tells whether the business advertises without a Facebook page of its own. */
public class ConsentProvider {
    public final AdsSession session;

    public ConsentProvider(AdsSession session) {
        this.session = session;
    }

    /** True while the session has no page identity to publish under. */
    public boolean isPagelessUser() {
        return session.identity.value == null;
    }

    /** The pageless flow is on: the session publishes without a page of its own. */
    public boolean isEnabled() {
        return isPagelessUser();
    }
}
