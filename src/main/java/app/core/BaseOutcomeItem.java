package app.core;

/** An outcome (goal) row of the ads screens: tapping it shows it again as chosen. */
public class BaseOutcomeItem {
    public boolean selected;
    public Runnable onRefresh;

    /** Marks the row chosen and shows it again. */
    public void refresh() {
        selected = true;
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
