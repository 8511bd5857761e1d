package app.core;

/** The suspending function that makes one value of the latest values of two flows. */
public interface CombineFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
