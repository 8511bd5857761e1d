package app.core;

/** The message of SystemActionTask kind 3, the system action operation with code 9. */
public final class SystemActionMessageA4 {
}
