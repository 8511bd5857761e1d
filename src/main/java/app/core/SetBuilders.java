package app.core;

/**
 * Makes the builders of multibound sets.
 */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** A set builder for about the given number of elements. */
    public static ChatSummaryBuilder newBuilder(int expectedSize) {
        return new ChatSummaryBuilder(expectedSize);
    }
}
