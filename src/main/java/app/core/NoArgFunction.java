package app.core;

/** Another name of the app's no-argument function, {@link Function0}. */
public interface NoArgFunction extends Function0 {
}
