package X;

import app.core.AdDetails;

/**
 * The budget row of a running ad: its budget and days now and those of a change waiting to apply
 * (type 1), or only the present ones (type 2).
 */
public class BudgetSummaryItem {
    public final AdDetails details;
    public final Integer currentDuration;
    public final Integer pendingDuration;
    public final String currentAmount;
    public final String pendingAmount;
    public final int type;

    public BudgetSummaryItem(AdDetails details, Integer currentDuration, Integer pendingDuration, String currentAmount,
            String pendingAmount, int type) {
        this.details = details;
        this.currentDuration = currentDuration;
        this.pendingDuration = pendingDuration;
        this.currentAmount = currentAmount;
        this.pendingAmount = pendingAmount;
        this.type = type;
    }

    @Override
    public String toString() {
        return type == 1 ? currentAmount + " → " + pendingAmount + ", " + currentDuration + " → " + pendingDuration
                : String.valueOf(currentDuration);
    }
}
