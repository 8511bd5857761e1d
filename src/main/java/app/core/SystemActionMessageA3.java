package app.core;

/** The message of SystemActionTask kind 2, the system action operation with code 83. */
public final class SystemActionMessageA3 {
}
