package app.core;

/** A flow whose values are each handed to an action before they go on (kotlinx's onEach). */
public interface OnEachFlow extends FlowSource {
}
