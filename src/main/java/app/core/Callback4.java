package app.core;

/** A function of four arguments: Kotlin's Function4 under the app's name. */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
