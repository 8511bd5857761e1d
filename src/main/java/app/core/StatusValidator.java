package app.core;

/**
 * Whether a status may be advertised: it must still be shown (not expired or revoked).
 */
public final class StatusValidator {
    private StatusValidator() {
    }

    public static boolean isValid(Boolean valid) {
        return Boolean.TRUE.equals(valid);
    }
}
