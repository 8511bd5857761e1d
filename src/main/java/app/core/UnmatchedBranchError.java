package app.core;

/** Thrown where a value is of none of the kinds a branch knows: Kotlin's NoWhenBranchMatchedException. */
public class UnmatchedBranchError extends kotlin.NoWhenBranchMatchedException {
    public static UnmatchedBranchError create() {
        return new UnmatchedBranchError();
    }
}
