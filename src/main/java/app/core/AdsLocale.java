package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsLocale extends CurrencyFormatter {

    /** The phone number as it shows in the locale: kept left to right. */
    public String formatNumber(String number) {
        return number == null ? null : TextDirectionUtils.forceLtr(number);
    }

    /** Saves the audience the settings' session edited (AdsSession#saveEditedAudience). */
    public void save(AdContentMetrics settings) {
        settings.adsSession.saveEditedAudience();
    }

    /** The locale's number format. */
    public java.text.NumberFormat getNumberFormat() {
        return java.text.NumberFormat.getNumberInstance(getLocale());
    }

    /** The plural resource's text for the count, formatted with the arguments. */
    public String formatPlural(Object[] args, int pluralRes, long count) {
        return com.lanvedor.app.WaApplication.instance.getResources().getQuantityString(pluralRes, (int) count, args);
    }
}
