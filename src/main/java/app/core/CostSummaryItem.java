package app.core;

/**
 * The review row with the cost summary.
 */
public class CostSummaryItem extends ReviewItem {
    public final CostBreakdown breakdown;
    public final int recipientCount;

    public CostSummaryItem(CostBreakdown breakdown, int recipientCount) {
        this.breakdown = breakdown;
        this.recipientCount = recipientCount;
    }
}
