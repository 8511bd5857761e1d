package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/** A currency by its ISO code, with the countries' currencies and the price formats of the order screens. */
public class CurrencyCode {
    /** The currency of an account whose country has none known. */
    public static final CurrencyCode DEFAULT = new CurrencyCode("USD");

    /** Calling codes and their countries, longest first where one starts another. */
    private static final String[][] CALLING_CODES = {{"971", "AE"}, {"966", "SA"}, {"234", "NG"}, {"1", "US"}, {"7", "RU"},
            {"27", "ZA"}, {"33", "FR"}, {"34", "ES"}, {"39", "IT"}, {"44", "GB"}, {"49", "DE"}, {"52", "MX"}, {"54", "AR"},
            {"55", "BR"}, {"57", "CO"}, {"61", "AU"}, {"62", "ID"}, {"81", "JP"}, {"86", "CN"}, {"91", "IN"}};

    public final String code;

    public CurrencyCode(String code) {
        this.code = code;
    }

    /** The currencies of the country (ISO code); none for an unknown country. */
    public static List forCountry(String country) {
        List currencies = new ArrayList();
        try {
            Currency currency = country == null || country.isEmpty() ? null : Currency.getInstance(new Locale("", country));
            if (currency != null) {
                currencies.add(new CurrencyCode(currency.getCurrencyCode()));
            }
        } catch (IllegalArgumentException e) {
            // Not a country: no currency.
        }
        return currencies;
    }

    /** The country of a phone number or jid ("user@server"), by its calling code; "" when unknown. */
    public static String countryOf(String jid) {
        String number = jid == null ? "" : jid.replaceAll("@.*", "").replaceAll("\\D", "");
        for (String[] entry : CALLING_CODES) {
            if (number.startsWith(entry[0])) {
                return entry[1];
            }
        }
        return "";
    }

    /** The currency's symbol in the locale. */
    public String format(AdsLocale locale) {
        return Currency.getInstance(code).getSymbol(Locale.getDefault());
    }

    /** The amount in the currency's digits, with its symbol when asked. */
    public String formatAmount(AdsLocale locale, BigDecimal amount, boolean withSymbol) {
        String digits = amount.setScale(Currency.getInstance(code).getDefaultFractionDigits(), java.math.RoundingMode.HALF_UP).toPlainString();
        return withSymbol ? format(locale) + digits : digits;
    }
}
