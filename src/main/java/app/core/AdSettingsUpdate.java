package app.core;

/**
 * A change to the ad settings: a new amount and consent, either may be null.
 */
public class AdSettingsUpdate {
    public final Number amount;
    public final ConsentInfo consent;

    public AdSettingsUpdate(Number amount, ConsentInfo consent) {
        this.amount = amount;
        this.consent = consent;
    }
}
