package app.core;

/** A request that did not reach the server. */
public class Unset extends ResponseState {
    public static final Unset INSTANCE = new Unset();
}
