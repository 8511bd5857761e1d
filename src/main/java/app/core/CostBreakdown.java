package app.core;

/**
 * The cost summary: the tax lines, the total and the subtotal.
 */
public class CostBreakdown {
    public final ItemList taxLines;
    public final String total;
    public final String subtotal;

    public CostBreakdown(ItemList taxLines, String total, String subtotal) {
        this.taxLines = taxLines;
        this.total = total;
        this.subtotal = subtotal;
    }
}
