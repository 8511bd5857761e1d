package app.core;

/** The app's no-argument function, Kotlin's Function0, under the name its callbacks take; {@link Function0} is one. */
public interface Callback3 extends kotlin.jvm.functions.Function0<Object> {
}
