package app.core;

/** Onboards the ad account, then starts what comes after (AdsPublishStep 11). */
public class BdHolder {
    public final SessionStep helper;

    public BdHolder(SessionStep helper) {
        this.helper = helper;
    }
}
