package app.core;

import java.util.List;

/**
 * The amount of an ad's payment with its taxes: the base amount and its label, one line per tax,
 * an optional note, and the total with its label (null without taxes shown).
 */
public class TaxBreakdownModel {
    public final String amount;
    public final int labelRes;
    public final List<Tax> taxes;
    public final String note;
    public final String totalAmount;
    public final int totalLabelRes;

    public TaxBreakdownModel(String amount, int labelRes, List<Tax> taxes, String note, String totalAmount, int totalLabelRes) {
        this.amount = amount;
        this.labelRes = labelRes;
        this.taxes = taxes;
        this.note = note;
        this.totalAmount = totalAmount;
        this.totalLabelRes = totalLabelRes;
    }

    /** One tax: its label and amount. */
    public static class Tax {
        public final String label;
        public final String amount;

        public Tax(String label, String amount) {
            this.label = label;
            this.amount = amount;
        }
    }
}
