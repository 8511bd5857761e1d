package app.core;

/** The failures of a state a step cannot go on from. */
public final class StateErrors {
    private StateErrors() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
