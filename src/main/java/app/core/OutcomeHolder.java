package app.core;

/** A screen that shows one outcome row, null while none. */
public class OutcomeHolder {
    public BaseOutcomeItem outcomeItem;
}
