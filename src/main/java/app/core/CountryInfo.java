package app.core;

/**
 * A country by its ISO code.
 */
public class CountryInfo {
    public final String code;

    public CountryInfo(String code) {
        this.code = code;
    }
}
