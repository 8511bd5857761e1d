package app.core;

/** A running ad's budget, its type and its duration in days. */
public class BudgetInfo {
    public final ConsentInfo budget;
    public final String budgetType;
    public final int durationInDays;

    public BudgetInfo(ConsentInfo budget, String budgetType, int durationInDays) {
        this.budget = budget;
        this.budgetType = budgetType;
        this.durationInDays = durationInDays;
    }
}
