package app.core;

/**
 * A money amount as the ad APIs send it: an integer value in minor units with the currency's
 * offset (100 when the value counts cents), an optional currency code and display text.
 */
public class ConsentInfo {
    public final long offset;
    public final String currency;
    public final long value;
    public final String formatted;

    public ConsentInfo(long offset, String currency, long value, String formatted) {
        this.offset = offset;
        this.currency = currency;
        this.value = value;
        this.formatted = formatted;
    }

    /** The amount under the name: its "value", "offset", and optional "currency" and "formatted". */
    public static ConsentInfo parse(String name, org.json.JSONObject json) throws org.json.JSONException {
        org.json.JSONObject amount = json.getJSONObject(name);
        return new ConsentInfo(amount.getLong("offset"), amount.optString("currency", null), amount.getLong("value"), amount.optString("formatted", null));
    }

    /** The value in minor units, by which amounts are ordered. */
    public Long getKey() {
        return value;
    }

    /** The country the amount was agreed for, when it was agreed for one. */
    public String countryCode;
    /** Which of the budgets offered this is, when it was chosen from them. */
    public int selectedIndex;

    /** The amount in the currency's units: value over offset. */
    public java.math.BigDecimal amount() {
        return java.math.BigDecimal.valueOf(value).divide(java.math.BigDecimal.valueOf(offset));
    }
}
