package app.core;

/** The message of SystemActionTask kind 1, the system action operation with code 10. */
public final class SystemActionMessageA2 {
}
