package core;

/** A state that can be read: its current value. */
public interface ReadOnlyState {
    Object getValue();
}
