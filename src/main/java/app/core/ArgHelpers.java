package app.core;

/**
 * Fills format arguments.
 */
public final class ArgHelpers {
    /** Puts the builder's text at the index. */
    public static void putText(StringBuilder text, Object[] args, int index) {
        args[index] = text.toString();
    }
}
