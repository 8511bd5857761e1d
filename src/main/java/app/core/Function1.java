package app.core;

/** A function of one argument: Kotlin's Function1 under the app's name, which its other names extend. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
