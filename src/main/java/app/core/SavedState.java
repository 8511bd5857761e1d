package app.core;

/** What a screen's view model keeps across its process being recreated. */
public class SavedState {
}
