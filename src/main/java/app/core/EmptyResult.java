package app.core;

/** A request that succeeded with nothing to give back. */
public class EmptyResult implements RecoveryResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
