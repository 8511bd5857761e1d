package app.core;

/** Facts of the own account. */
public final class MeUtils {
    private MeUtils() {
    }

    /** The account's country (ISO code), by its number's calling code; "" when unknown. */
    public static String getCountry(com.lanvedor.Me me) {
        return CurrencyCode.countryOf(me.jid.getRawString());
    }
}
