package X;

/**
 * What happened to a grow card, as the grow-card repository logs it.
 */
public enum GrowCardEvent {
    Shown,
    Clicked,
    Dismissed
}
