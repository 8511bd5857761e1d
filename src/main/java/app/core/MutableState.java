package app.core;

/** A state that can be set: a {@link core.ValueEmitter} under the name the view models give it. */
public interface MutableState extends core.ValueEmitter {
}
