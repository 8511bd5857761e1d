package app.core;

/** The suspending function that makes one value of the latest values of several flows, given as an array. */
public interface ValueFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
