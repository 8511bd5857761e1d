package app.core;

/** A function of two arguments: Kotlin's Function2 under the app's name, which its other names extend. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
