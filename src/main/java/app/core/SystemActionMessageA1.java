package app.core;

/** The message of SystemActionTask kind 0, the system action operation with code 12. */
public final class SystemActionMessageA1 {
}
