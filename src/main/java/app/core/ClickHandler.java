package app.core;

/**
 * The orders hub's handler of its titled rows; for the ad settings' rows, the view model it acts
 * on and its kind.
 */
public class ClickHandler {
    public Object target;
    public int kind;

    public ClickHandler() {
    }

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
