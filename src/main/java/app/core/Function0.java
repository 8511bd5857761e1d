package app.core;

/** A function of no arguments: Kotlin's Function0 under the app's name, which its other names extend. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
