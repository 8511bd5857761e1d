package app.core;

/**
 * A view whose long presses go to its long-click delegate, when it has one.
 */
public class DelegateOwnerAlt {
    public DelegateHandler longClickDelegate;
}
