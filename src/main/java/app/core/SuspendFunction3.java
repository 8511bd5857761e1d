package app.core;

/** A function of three arguments: Kotlin's Function3 under one of the app's names. */
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
