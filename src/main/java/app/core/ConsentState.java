package app.core;

/**
 * A row of the audience list: an audience's summary, what a tap on the row (primary) and on its
 * edit button (secondary) do, whether it is the ad's own audience, and whether it is chosen.
 */
public class ConsentState {
    public final AudienceSummary summary;
    public final ActionCallback primaryAction;
    public final ActionCallback secondaryAction;
    public final boolean isCurrent;
    public final boolean isOwn;
    public final boolean selected;

    public ConsentState(AudienceSummary summary, ActionCallback primaryAction, ActionCallback secondaryAction, boolean isCurrent, boolean isOwn, boolean selected) {
        this.summary = summary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.isCurrent = isCurrent;
        this.isOwn = isOwn;
        this.selected = selected;
    }
}
