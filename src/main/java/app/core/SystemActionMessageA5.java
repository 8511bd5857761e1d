package app.core;

/** The message of SystemActionTask kind 4, the system action operation with code 13. */
public final class SystemActionMessageA5 {
}
