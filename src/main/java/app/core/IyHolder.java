package app.core;

/** Asks for the account's payment state once it is known to be active (AdsPublishStep 9). */
public class IyHolder {
    public final AdSession session;
    public final GraphClientParams parser;

    public IyHolder(AdSession session, GraphClientParams parser) {
        this.session = session;
        this.parser = parser;
    }
}
