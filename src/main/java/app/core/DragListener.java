package app.core;

/** The screen told of a drag. */
public interface DragListener {
}
