package app.core;

/** The media a screen is showing or sending. */
public class MediaState {
}
