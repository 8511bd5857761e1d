package app.core;

/** What the AI sticker search sheet shows, as its view model emits it; each kind is a subclass. */
public abstract class SearchEvent {
}
