package app.core;

/** Another name of the app's one-argument function, {@link Function1}. */
public interface BuilderBlock extends Function1 {
}
