package app.core;

/** The message of SystemActionTask kind 7, the system action operation with code 15. */
public final class SystemActionMessageA0 {
}
