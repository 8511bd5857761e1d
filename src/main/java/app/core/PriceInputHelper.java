package app.core;

import java.math.BigDecimal;

/** Reads a typed price. */
public class PriceInputHelper {
    /** The price typed; null when the text is not a number. */
    public BigDecimal parse(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
