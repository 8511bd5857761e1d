package app.core;

/** Where the updates tab's search stands. */
public enum SearchState {
    IDLE,
    SEARCHING,
    DONE
}
