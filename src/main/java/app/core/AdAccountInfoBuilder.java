package app.core;

/**
 * Changes the amount or consent of ad settings and makes the new settings.
 */
public class AdAccountInfoBuilder {
    public final AdAccountInfo base;
    public int amount;
    public ConsentInfo consent;

    public AdAccountInfoBuilder(AdAccountInfo base) {
        this.base = base;
    }

    public AdAccountInfo build() {
        return new AdAccountInfo(amount, base.value, base.valueRange, base.countryCode, consent);
    }
}
