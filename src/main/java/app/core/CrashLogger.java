package app.core;

/** Logs the media gallery's failures. */
public class CrashLogger {
}
