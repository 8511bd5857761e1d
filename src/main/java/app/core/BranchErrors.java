package app.core;

/** The error of a result of a kind no branch expects. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static IllegalStateException unmatched() {
        return new IllegalStateException("No branch matches the result");
    }
}
