package app.core;

/** A swipe on a row: begun on a press, cancelled when the touch is. */
public class SwipeHandler {
    public boolean swiping;

    public void begin() {
        swiping = true;
    }

    public void cancel() {
        swiping = false;
    }
}
