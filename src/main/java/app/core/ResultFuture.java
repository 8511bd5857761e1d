package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that comes later: listeners added before it is complete are told once it is, those
 * added after are told at once.
 */
public class ResultFuture {
    public final List<SearchResultsListener> listeners = new ArrayList<>();
    public boolean done;
    public Object value;

    /** Completes the future with the value and tells the listeners; false when it was complete already. */
    public synchronized boolean complete(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        for (SearchResultsListener listener : listeners) {
            listener.onResults(value);
        }
        return true;
    }

    public synchronized void addListener(SearchResultsListener listener) {
        if (done) {
            listener.onResults(value);
        } else {
            listeners.add(listener);
        }
    }
}
