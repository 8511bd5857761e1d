package app.core;

/** A function of five arguments: Kotlin's Function5 under the app's name. */
public interface Callback5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
