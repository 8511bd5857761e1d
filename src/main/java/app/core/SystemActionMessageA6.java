package app.core;

/** The message of SystemActionTask kind 6, the system action operation with code 64. */
public final class SystemActionMessageA6 {
}
