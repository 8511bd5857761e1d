package app.core;

/**
 * The amount that the billing section is asked for.
 */
public class AmountParams {
    public final String currencyCode;
    public final String value;

    public AmountParams(String currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
