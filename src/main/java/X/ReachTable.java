package X;

import java.util.ArrayList;
import java.util.List;

/** The estimated reach at each budget offered, in the order the budgets are. */
public class ReachTable {
    public final List<Row> rows = new ArrayList<>();

    public Row forBudget(int index) {
        return rows.get(index);
    }

    /** The people reached at one budget, from-to. */
    public static class Row {
        public final long lowerBound;
        public final long upperBound;

        public Row(long lowerBound, long upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }
    }
}
