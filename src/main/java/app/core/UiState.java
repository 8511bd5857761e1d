package app.core;

/** What a media picker shows: its loaded items ({@link LoadedState}) or nothing yet. */
public interface UiState {
}
