package app.core;

/** A running ad's budget, its type and its duration in days. */
public class BudgetInfo {
    public final ConsentInfo budget;
    public final String budgetType;
    public final int durationInDays;
    /** The budget and days, as the settings page reads them. */
    public final BudgetAmount current;
    public final Integer durationDays;

    public BudgetInfo(ConsentInfo budget, String budgetType, int durationInDays) {
        this.budget = budget;
        this.budgetType = budgetType;
        this.durationInDays = durationInDays;
        this.durationDays = durationInDays;
        this.current = budget == null ? null : new BudgetAmount(budget.currency, budget.amount().toPlainString());
    }
}
