package app.core;

import java.util.Locale;

/**
 * Writes a locale as the ads server reads it, such as en_US.
 */
public class LocaleFormatter {
    public String format(Locale locale) {
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }
}
