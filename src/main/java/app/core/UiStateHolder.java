package app.core;

/** A screen's current state; null until it has one. */
public class UiStateHolder {
    public UiState value;
}
