package app.core;

/** A state of a fast-track screen that its observer acts on. */
public abstract class FastTrackScreenState {
}
