package app.core;

/** Keeps the nonce that verified the e-mail (AdsPublishStep 27). */
public class BfHolder {
    public final PreferenceHolder holder;

    public BfHolder(PreferenceHolder holder) {
        this.holder = holder;
    }
}
