/*
 * Defers one log call: each time it runs, it passes the stored action and query length to the
 * component's log.
 */
package app.core;

/** Logs a search of the given length (action 28). */
public class SearchQueryTask implements Runnable {
    public final PickerComponent component;
    public final int queryLength;
    public final int action;

    public SearchQueryTask(PickerComponent component, int queryLength, int action) {
        this.component = component;
        this.queryLength = queryLength;
        this.action = action;
    }

    @Override
    public void run() {
        // The action goes first and the length second, the reverse of the constructor's order.
        component.log(action, queryLength);
    }
}
