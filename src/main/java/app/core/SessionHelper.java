package app.core;

/** The session the media gallery runs in. */
public class SessionHelper {
}
