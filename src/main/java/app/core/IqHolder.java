package app.core;

/** Keeps a media upload's id once the server gives it and clears what waited on it (AdsPublishStep 18). */
public class IqHolder {
    public final SessionCache holder;

    public IqHolder(SessionCache holder) {
        this.holder = holder;
    }
}
