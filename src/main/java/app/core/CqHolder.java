package app.core;

/** Keeps the e-mail the ad account was given (AdsPublishStep 24). */
public class CqHolder {
    public final PreferenceHolder holder;

    public CqHolder(PreferenceHolder holder) {
        this.holder = holder;
    }
}
