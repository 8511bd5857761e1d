package app.core;

/** Sends the e-mail code, then runs the next step (AdsPublishStep 25). */
public class IsHolder {
    public final SessionStep session;

    public IsHolder(SessionStep session) {
        this.session = session;
    }
}
