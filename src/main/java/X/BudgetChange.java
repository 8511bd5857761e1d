package X;

import app.core.BudgetAmount;

/** A change to a running ad's budget that waits to apply: the new budget and days, null when unchanged. */
public class BudgetChange {
    public final BudgetAmount budget;
    public final Integer durationDays;

    public BudgetChange(BudgetAmount budget, Integer durationDays) {
        this.budget = budget;
        this.durationDays = durationDays;
    }
}
