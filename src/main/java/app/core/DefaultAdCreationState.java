package app.core;

/**
 * The state the ads education starts in.
 */
public class DefaultAdCreationState extends AdCreationState {
    public DefaultAdCreationState(AdDetailsEventKey eventKey, int step) {
        super(eventKey, step);
    }
}
