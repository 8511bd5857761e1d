package app.core;

/** A running ad's results summed over its insight nodes, with the campaign's objective. */
public class InsightsTotals {
    public final String objective;
    public final long reach, clicks, results;

    public InsightsTotals(String objective, long reach, long clicks, long results) {
        this.objective = objective;
        this.reach = reach;
        this.clicks = clicks;
        this.results = results;
    }
}
