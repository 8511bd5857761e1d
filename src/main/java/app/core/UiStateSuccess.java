package app.core;

/** A screen's content, loaded. */
public class UiStateSuccess implements UiState {
    public final Object value;

    public UiStateSuccess(Object value) {
        this.value = value;
    }
}
