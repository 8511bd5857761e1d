package app.core;

/** A country an ad reaches, by its ISO code. */
public class Country {
    public final String code;

    public Country(String code) {
        this.code = code;
    }
}
