package app.core;

/** Hears the events a source delivers. */
public interface Listener {
    void onEvent(Event event);
}
