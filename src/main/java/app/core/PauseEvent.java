package app.core;

/** The user paused the ad. */
public class PauseEvent {
}
