package app.core;

/** A request the server answered with no result: a failure without a cause. */
public class NoneResult implements RecoveryResult {
    public static final NoneResult INSTANCE = new NoneResult();
}
