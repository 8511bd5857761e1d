package X;

import java.util.List;

/** Estimates the people an ad reaches at each budget offered, from its placement's reach per budget unit. */
public class ReachCalculator {
    public final PlacementInfo placement;

    public ReachCalculator(PlacementInfo placement) {
        this.placement = placement;
    }

    /** The reach at each of the budgets (amounts in the currency's units). */
    public ReachTable forOptions(List<? extends Number> options) {
        ReachTable table = new ReachTable();
        for (Number amount : options) {
            table.rows.add(new ReachTable.Row(Math.round(amount.doubleValue() * placement.reachPerUnitLow),
                    Math.round(amount.doubleValue() * placement.reachPerUnitHigh)));
        }
        return table;
    }
}
