package app.core;

/** The user shared the ad. */
public class ShareEvent {
}
