package app.core;

/** The ad details screen showed a loaded ad. */
public class ScreenLoadedEvent {
}
