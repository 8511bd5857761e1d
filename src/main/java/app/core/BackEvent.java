package app.core;

/** The user left the ad details screen. */
public class BackEvent {
}
