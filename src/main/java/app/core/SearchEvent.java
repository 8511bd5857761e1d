package app.core;

/**
 * What the AI sticker search sheet shows, as its view model emits it (each kind is a subclass);
 * also a search as a search session's tracker records it, with its time and id.
 */
public class SearchEvent {
    public long timestamp;
    public Integer id;
}
