package app.core;

import java.io.Serializable;

/**
 * A country by its code.
 */
public class CountryData implements Serializable {
    public final String code;

    public CountryData(String code) {
        this.code = code;
    }
}
