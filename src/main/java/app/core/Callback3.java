package app.core;

/** Another name of the app's no-argument function, {@link Function0}. */
public interface Callback3 extends Function0 {
}
