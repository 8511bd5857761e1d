package app.core;

/** Listens to the state a state holder keeps; the holder is given one at construction. */
public interface StateListener {
}
