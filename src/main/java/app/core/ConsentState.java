package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A row of the audience list: an audience's summary, what a tap on the row (primary) and on its
 * edit button (secondary) do, whether it is the ad's own audience, and whether it is chosen. As the
 * state of a consent or choice row ({@link CheckableHolder}): whether it is accepted or disabled,
 * and what its check ({@code callback}, {@code onSelected}) and its action link ({@code onAction})
 * do; each takes the state.
 */
public class ConsentState {
    public final AudienceSummary summary;
    public final ActionCallback primaryAction;
    public final ActionCallback secondaryAction;
    public final boolean isCurrent;
    public final boolean isOwn;
    public final boolean selected;
    public boolean accepted;
    public boolean disabled;
    public Function1<ConsentState, ?> callback;
    public Function1<ConsentState, ?> onSelected;
    public Function1<ConsentState, ?> onAction;

    /** A consent or choice row's state, its callbacks set by the row's owner. */
    public ConsentState() {
        this(null, null, null, false, false, false);
    }

    public ConsentState(AudienceSummary summary, ActionCallback primaryAction, ActionCallback secondaryAction, boolean isCurrent, boolean isOwn, boolean selected) {
        this.summary = summary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.isCurrent = isCurrent;
        this.isOwn = isOwn;
        this.selected = selected;
    }
}
