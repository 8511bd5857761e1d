package app.core;

/**
 * A tax line of the cost summary.
 */
public class TaxLine {
    public final String label;
    public final String rate;
    public final String amount;

    public TaxLine(String label, String rate, String amount) {
        this.label = label;
        this.rate = rate;
        this.amount = amount;
    }
}
