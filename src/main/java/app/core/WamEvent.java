package app.core;

/**
 * An analytics event.
 */
public class WamEvent {
}
