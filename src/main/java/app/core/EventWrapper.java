package app.core;

/** A screen's event: its key and step. */
public class EventWrapper extends AdCreationState {
    public EventWrapper(AdDetailsEventKey eventKey, int step) {
        super(eventKey, step);
    }
}
