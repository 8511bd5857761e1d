package app.core;

/** The message of SystemActionTask kind 5, the system action operation with code 3. */
public final class SystemActionMessageA7 {
}
